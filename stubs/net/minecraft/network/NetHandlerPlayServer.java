// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;

/** The server's end of a player's connection. */
public class NetHandlerPlayServer implements INetHandler {
    /** The player this connection belongs to. */
    public EntityPlayerMP field_147369_b;
    public EntityPlayerMP playerEntity;
    /** The packets sent to this player, in order. */
    public final List<Packet> sent = new ArrayList<Packet>();

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
        this.playerEntity = player;
    }

    /** Moves the player to a place and turns it. */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        // The game also sends the player a position packet.
        playerEntity.func_70080_a(x, y, z, yaw, pitch);
    }

    /** Sends a packet to the player. */
    public void func_147359_a(Packet packet) {
        sent.add(packet);
    }
}
