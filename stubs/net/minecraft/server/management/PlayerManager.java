// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

/** Which chunks players watch: those within the view distance of them. */
public class PlayerManager {
    private final WorldServer theWorldServer;
    private final int playerViewRadius = 10;

    public PlayerManager(WorldServer world) {
        this.theWorldServer = world;
    }

    /** Whether the player is in this world and near the chunk. */
    public boolean func_72694_a(EntityPlayerMP player, int chunkX, int chunkZ) {
        if (player.field_70170_p != theWorldServer) return false;
        int px = (int) player.field_70165_t >> 4, pz = (int) player.field_70161_v >> 4;
        // Distance only; Minecraft checks the chunk's watcher list.
        return Math.abs(px - chunkX) <= playerViewRadius && Math.abs(pz - chunkZ) <= playerViewRadius;
    }

}
