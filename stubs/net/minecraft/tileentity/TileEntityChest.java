// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;

/** A chest: 27 slots; counts the players that have it open. */
public class TileEntityChest extends TileEntityInventoryBase {
    public int field_145987_o;

    public TileEntityChest() {
        super(27, "container.chest");
    }

    public void func_70295_k_() {
        // The game also sends a block event that opens the lid; this stub only counts.
        ++field_145987_o;
    }

    public void func_70305_f() {
        --field_145987_o;
    }

    public boolean func_70300_a(EntityPlayer player) {
        return super.func_70300_a(player);
    }
}
