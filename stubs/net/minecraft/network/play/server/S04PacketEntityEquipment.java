// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

/** Tells clients what an entity holds or wears in one slot (0 held, 1 to 4 boots to helmet). */
public class S04PacketEntityEquipment extends Packet {
    public final int entityId;
    public final int slot;
    public final ItemStack stack;

    public S04PacketEntityEquipment(int entityId, int slot, ItemStack stack) {
        this.entityId = entityId;
        this.slot = slot;
        this.stack = stack == null ? null : stack.func_77946_l();
    }
}
