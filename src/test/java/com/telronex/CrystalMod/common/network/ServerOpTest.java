package com.telronex.CrystalMod.common.network;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.telronex.CrystalMod.CrystalMod;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.management.ServerConfigurationManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** On a dedicated server: who counts as an op, and the op-only /oph command. */
class ServerOpTest {
    static ServerConfigurationManager players;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.SERVER);
        players = Launcher.server.func_71203_ab();
    }

    /** A player joins the server, as a client connecting to it would. */
    private static EntityPlayerMP join(String name) {
        EntityPlayerMP player = new EntityPlayerMP(Launcher.server, Launcher.overworld, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        player.printChat = false;
        players.func_72355_a(new NetworkManager(false), player);
        return player;
    }

    private static String lastMessage(EntityPlayer player) {
        return player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c();
    }

    @Test
    void onlyAnOpMayOpenTheOpHub() {
        EntityPlayerMP alex = join("Alex");
        assertEquals(0, Launcher.server.func_71187_D().func_71556_a(alex, "/oph"));
        assertEquals("You do not have permission to use this command.", lastMessage(alex));

        players.addOp(alex.func_146103_bH());
        assertEquals(1, Launcher.server.func_71187_D().func_71556_a(alex, "/oph"));
        players.func_72367_e(alex);
    }

    @Test
    void opsAreFoundByPlayerByNameOrByUuidWhileOnline() {
        EntityPlayerMP steve = join("Steve");
        EntityPlayerMP sam = join("Sam");
        players.addOp(steve.func_146103_bH());

        assertFalse(CrystalMod.serverProxy.isClient());
        assertNull(CrystalMod.serverProxy.getServerOwner(), "a dedicated server has no owner");
        assertTrue(CrystalMod.serverProxy.isOp(steve));
        assertTrue(CrystalMod.serverProxy.isOp("steve"));
        assertTrue(CrystalMod.serverProxy.isOp(steve.func_146103_bH().getId().toString()));
        assertFalse(CrystalMod.serverProxy.isOp(sam));
        assertFalse(CrystalMod.serverProxy.isOp("Sam"));
        assertFalse(CrystalMod.serverProxy.isOp("Nobody"));
        assertFalse(CrystalMod.serverProxy.isOp((EntityPlayer) null));
        assertFalse(CrystalMod.serverProxy.isOp((String) null));

        // The name form knows only the players online.
        players.func_72367_e(steve);
        assertFalse(CrystalMod.serverProxy.isOp("Steve"));
        assertTrue(CrystalMod.serverProxy.isOp(steve));
        players.func_72367_e(sam);
    }
}
