/*
 * Starts the host once on the client side and checks the core mod's client proxy: the player it
 * returns, where a sync packet received without a player goes, and which worlds count as current.
 * The tests share that one client and its player, so a container set by one test stays on the
 * player afterwards.
 */
package com.telronex.CLoader;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CLoader.core.api.net.IPacket;
import com.telronex.CLoader.core.api.porting.SidedProxy;
import com.telronex.CLoader.core.net.AbstractContainerSyncPacket;
import com.telronex.CLoader.core.net.ISyncedContainer;
import com.telronex.CLoader.core.porting.ClientProxy142;
import com.telronex.Host;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.launch.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoreClientTest {
    /**
     * Keeps the last packet handed to it, so the test can check that delivery happened.
     */
    static class SyncedContainer extends Container implements ISyncedContainer {
        IPacket received;

        public void onReceivePacket(IPacket packet) {
            received = packet;
        }

        public boolean func_75145_c(EntityPlayer player) {
            return true;
        }
    }

    static class PlainContainer extends Container {
        public boolean func_75145_c(EntityPlayer player) {
            return true;
        }
    }

    /**
     * Adds nothing to AbstractContainerSyncPacket; it exists only so the test can create packets.
     */
    static class Packet extends AbstractContainerSyncPacket {
    }

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
    }

    @Test
    void coreStartsWithTheClientProxyAnsweringTheClientPlayer() {
        assertTrue(Loader.isModLoaded("CrystalMod-Core"));
        assertTrue(SidedProxy.instance instanceof ClientProxy142);
        assertNotNull(SidedProxy.instance.getThePlayer());
        assertSame(Minecraft.func_71410_x().field_71439_g, SidedProxy.instance.getThePlayer());
    }

    @Test
    void syncPacketWithoutPlayerReachesOnlyASyncedOpenContainer() {
        EntityPlayer player = SidedProxy.instance.getThePlayer();
        SyncedContainer synced = new SyncedContainer();
        player.field_71070_bA = synced;
        Packet packet = new Packet();
        // With a null argument the packet must still find the client player's open container and
        // hand itself to it.
        packet.onReceived(null);
        assertSame(packet, synced.received);

        // A container that does not implement ISyncedContainer must not make the same call throw.
        player.field_71070_bA = new PlainContainer();
        assertDoesNotThrow(() -> new Packet().onReceived(null));
    }

    @Test
    void worldIsCurrentOnlyWhenTheDimensionManagerHoldsIt() {
        assertTrue(SidedProxy.instance.isWorldCurrent(Launcher.overworld));
        assertFalse(SidedProxy.instance.isWorldCurrent(Minecraft.func_71410_x().field_71441_e));
    }
}
