/*
 * Starts a server-side host, joins named players through the server's player list, and drives
 * commands, ticks and the mod's server proxy. It checks op rules, spectator mode, timed chunk
 * tickets and what the mod releases on shutdown. The tests share one server and run by their Order
 * values. The test with the highest Order stops the server, so it must come after the others. Each
 * test that joins players removes them before it ends, so later tests see a server without them.
 */
package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.SpectatorMode.SpectatorHandler;
import com.telronex.CrystalMod.common.items.BackPacks.Super.ChunkLoading;
import com.telronex.CrystalMod.common.util.FakePlayer.CrystalModFakePlayer;
import com.telronex.CrystalMod.common.util.FakePlayer.FakePlayerPool;
import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;
import com.telronex.CrystalMod.common.util.world.WorldBorder.WorldBorderEventHandler;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.ForgeChunkManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** A dedicated server: who counts as an op, what the mod holds while it runs, and what it lets go when it stops. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class DedicatedServerTest {
    /**
     * The server's player list, fetched once after start; joining, opping and removing players all
     * go through it.
     */
    static ServerConfigurationManager players;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.SERVER);
        players = Launcher.server.func_71203_ab();
    }

    /** A player joins the server, as a client connecting to it would. */
    private static EntityPlayerMP join(String name) {
        // The UUID is derived from the name's bytes, so the same name always gives the same
        // profile id.
        EntityPlayerMP player = new EntityPlayerMP(Launcher.server, Launcher.overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        player.printChat = false;
        // Handing the player and a new connection to the player list is what makes the player
        // online for commands and name lookups.
        players.func_72355_a(new NetworkManager(false), player);
        return player;
    }

    /**
     * Returns the text of the newest message; on an empty list get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static String lastMessage(EntityPlayer player) {
        return player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c();
    }

    @Test
    @Order(1)
    void onlyAnOpMayOpenTheOpHubOrRunTheBorderCommand() {
        EntityPlayerMP alex = join("Alex");
        // A non-op gets 0 back from the command and the permission message as his latest chat
        // line; /worldborder info is refused the same way.
        assertEquals(0, Launcher.server.func_71187_D().func_71556_a(alex, "/oph"));
        assertEquals("You do not have permission to use this command.", lastMessage(alex));
        assertEquals(0, Launcher.server.func_71187_D().func_71556_a(alex, "/worldborder info"));

        // After being opped Alex gets 1 from /oph, then he is removed so the next test starts
        // without him.
        players.addOp(alex.func_146103_bH());
        assertEquals(1, Launcher.server.func_71187_D().func_71556_a(alex, "/oph"));
        players.func_72367_e(alex);
    }

    @Test
    @Order(2)
    void opsAreFoundByPlayerOrByNameWhileOnline() {
        EntityPlayerMP steve = join("Steve");
        EntityPlayerMP sam = join("Sam");
        players.addOp(steve.func_146103_bH());

        assertFalse(CrystalMod.serverProxy.isClient());
        assertNull(CrystalMod.serverProxy.getServerOwner(), "a dedicated server has no owner");
        assertTrue(CrystalMod.serverProxy.isOp(steve));
        // The name lookup ignores case while the player is online: "steve" finds Steve.
        assertTrue(CrystalMod.serverProxy.isOp("steve"));
        assertFalse(CrystalMod.serverProxy.isOp(sam));
        assertFalse(CrystalMod.serverProxy.isOp("Sam"));
        assertFalse(CrystalMod.serverProxy.isOp("Nobody"));
        // A null player and a null name both give false rather than an exception.
        assertFalse(CrystalMod.serverProxy.isOp((EntityPlayer) null));
        assertFalse(CrystalMod.serverProxy.isOp((String) null));

        // The name form knows only the players online.
        players.func_72367_e(steve);
        // Once Steve has left, his name finds nothing. His player object still counts as op, so
        // the object form does not depend on his being online.
        assertFalse(CrystalMod.serverProxy.isOp("Steve"));
        assertTrue(CrystalMod.serverProxy.isOp(steve));
        players.func_72367_e(sam);
    }

    @Test
    @Order(3)
    void aPlayerLeavesSpectatorModeOnTheServerWithHisGameTypeBack() {
        EntityPlayerMP kim = join("Kim");
        players.addOp(kim.func_146103_bH());
        // The game type before spectating is kept so the last check can compare against it.
        WorldSettings.GameType before = kim.field_71134_c.func_73081_b();
        Launcher.server.func_71187_D().func_71556_a(kim, "/spectator Kim gui");
        Launcher.server.func_71187_D().func_71556_a(kim, "/spectator Kim true");
        // One tick is needed before the spectator switch shows up as ADVENTURE.
        Launcher.server.tick();
        assertEquals(WorldSettings.GameType.ADVENTURE, kim.field_71134_c.func_73081_b());
        Launcher.server.func_71187_D().func_71556_a(kim, "/spectator Kim false");
        // Two ticks pass after spectating is turned off before the old game type is expected back.
        Launcher.server.tick();
        Launcher.server.tick();
        assertFalse(SpectatorHandler.isSpectator(kim));
        assertEquals(before, kim.field_71134_c.func_73081_b());
        players.func_72367_e(kim);
    }

    @Test
    @Order(3)
    void aTimedPlayerTicketKeepsTheChunkLoadedForItsTicksOnly() {
        WorldServer world = Launcher.overworld;
        ChunkCoordIntPair chunk = new ChunkCoordIntPair(10, -4);
        // Asks for a ticket on chunk 10, -4 in dimension 0 with a length of 3. The chunk is still
        // forced after two ticks and released after the third, so it is held for the given ticks
        // only.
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
    @Order(4)
    void stoppingTheServerLetsGoOfItsWorldsButKeepsTheSavedDimensions() throws Exception {
        // A successful create returns 1; the new dimension's id is then looked up by its name and
        // stays -1 if none matches.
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
        // Loading the border before stopping means the null border afterwards comes from the stop
        // itself.
        WorldBorderEventHandler.getBorder();

        // Stopping must unregister the custom dimension, drop the world's fake player, clear the
        // border and set needsDataLoad.
        Launcher.stop();

        assertFalse(DimensionManager.isDimensionRegistered(dim), "custom dimensions leave Forge's registry");
        assertNotSame(fake, FakePlayerPool.instance.getPlayer(overworld), "the unloaded world's fake player is dropped");
        assertNull(WorldBorderEventHandler.border);
        assertTrue(WorldBorderEventHandler.needsDataLoad);
        // The next start reads the dimension back from the save.
        assertEquals("Kept Place", CMCustomDimensionManager.getDimensionManager().getDimensions().get(dim));
    }
}
