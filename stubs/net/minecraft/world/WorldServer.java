// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerManager;
import net.minecraft.util.ChunkCoordinates;
import net.minecraftforge.common.DimensionManager;

/** A server world of one dimension; it registers itself with DimensionManager. */
public class WorldServer extends World {
    private final MinecraftServer mcServer;
    private final PlayerManager thePlayerManager;

    /** The world of a dimension on the server (the spawn is set above the ground at 0, 0 for dimension 0). */
    public WorldServer(MinecraftServer server, int dimension) {
        // Seed 0, survival and default type for every dimension; Minecraft takes them from the
        // save.
        super(new WorldSettings(0L, WorldSettings.GameType.SURVIVAL, true, false, WorldType.field_77137_b), dimension, EnumDifficulty.NORMAL, new Profiler(), false);
        this.mcServer = server;
        this.thePlayerManager = new PlayerManager(this);
        DimensionManager.setWorld(dimension, this);
        int y = func_72825_h(0, 0);
        func_72950_A(new ChunkCoordinates(0, y < 0 ? 64 : y, 0));
    }

    public MinecraftServer func_73046_m() {
        return mcServer;
    }

    public PlayerManager func_73040_p() {
        return thePlayerManager;
    }

    public void func_82742_i() {
    }

    /** Saves the world: its blocks and entities stay in memory, so this posts its WorldEvent.Save and no more. */
    public void func_73044_a(boolean all) {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.WorldEvent.Save(this));
    }

}
