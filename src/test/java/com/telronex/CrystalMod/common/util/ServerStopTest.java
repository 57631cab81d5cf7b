package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.common.items.BackPacks.Super.ChunkLoading;
import com.telronex.CrystalMod.common.util.FakePlayer.CrystalModFakePlayer;
import com.telronex.CrystalMod.common.util.FakePlayer.FakePlayerPool;
import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;
import com.telronex.CrystalMod.common.util.world.WorldBorder.WorldBorderEventHandler;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.launch.Launcher;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ForgeChunkManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** A dedicated server running and then stopping: what the mod holds while it runs, and what it lets go. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerStopTest {

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.SERVER);
    }

    @Test
    @Order(1)
    void aTimedPlayerTicketKeepsTheChunkLoadedForItsTicksOnly() {
        WorldServer world = Launcher.overworld;
        ChunkCoordIntPair chunk = new ChunkCoordIntPair(10, -4);
        assertTrue(ChunkLoading.getInstance().loadChunkForcedWithPlayerTicket(Host.player(), 0, 10, -4, 3));
        Launcher.server.tick();
        Launcher.server.tick();
        assertTrue(ForgeChunkManager.getPersistentChunksFor(world).containsKey(chunk));
        Launcher.server.tick();
        assertFalse(ForgeChunkManager.getPersistentChunksFor(world).containsKey(chunk));
        // A dimension that does not exist gets no ticket.
        assertFalse(ChunkLoading.getInstance().loadChunkForcedWithPlayerTicket(Host.player(), 4242, 0, 0, 3));
    }

    @Test
    @Order(2)
    void stoppingTheServerLetsGoOfItsWorldsButKeepsTheSavedDimensions() throws Exception {
        assertEquals(1, Launcher.command("/cmdim create Kept Place"));
        int dim = -1;
        for (java.util.Map.Entry<Integer, String> e : CMCustomDimensionManager.getDimensionManager().getDimensions().entrySet()) {
            if (e.getValue().equals("Kept Place")) {
                dim = e.getKey();
            }
        }
        assertTrue(DimensionManager.isDimensionRegistered(dim));
        WorldServer overworld = Launcher.overworld;
        CrystalModFakePlayer fake = FakePlayerPool.instance.getPlayer(overworld);
        assertSame(fake, FakePlayerPool.instance.getPlayer(overworld), "one fake player per world");
        WorldBorderEventHandler.getBorder();

        Launcher.stop();

        assertFalse(DimensionManager.isDimensionRegistered(dim), "custom dimensions leave Forge's registry");
        assertNotSame(fake, FakePlayerPool.instance.getPlayer(overworld), "the unloaded world's fake player is dropped");
        assertNull(WorldBorderEventHandler.border);
        assertTrue(WorldBorderEventHandler.needsDataLoad);
        // The next start reads the dimension back from the save.
        assertEquals("Kept Place", CMCustomDimensionManager.getDimensionManager().getDimensions().get(dim));
    }
}
