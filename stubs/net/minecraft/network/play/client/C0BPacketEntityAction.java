// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.network.play.client;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

/** Tells the server an entity action of the player (sneaking, sprinting, leaving a bed...). */
public class C0BPacketEntityAction extends Packet {
    /**
     * Keeps the entity itself; Minecraft's packet keeps its id.
     */
    private final Entity entity;
    private final int action;

    public C0BPacketEntityAction(Entity entity, int action) {
        this.entity = entity;
        this.action = action;
    }
}
