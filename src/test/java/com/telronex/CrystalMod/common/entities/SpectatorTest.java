/*
 * Runs the /spectator command through Launcher.command, which returns 1 when a command is accepted
 * and 0 when it is refused. Also covers the server tick that applies or undoes the mode.
 * SpectatorHandler keeps static state: a players map keyed by name and the playerToClip
 * collection. reset empties both, together with the chat log, so each test starts at mode 0 with
 * no stored data.
 */
package com.telronex.CrystalMod.common.entities;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.common.entities.SpectatorMode.SpectatorHandler;
import com.telronex.CrystalMod.common.entities.SpectatorMode.gui.GuiSpectator;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Spectator mode: the /spectator command and the player tick that applies the mode. */
class SpectatorTest {
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        player = Launcher.player;
    }

    @BeforeEach
    void reset() {
        SpectatorHandler.players.clear();
        SpectatorHandler.playerToClip.clear();
        player.receivedMessages.clear();
    }

    static String lastMessage() {
        return player.receivedMessages.get(player.receivedMessages.size() - 1).func_150260_c();
    }

    @Test
    void spectatorCommandTurnsTheModeOnAndTheNextTicksApplyAndUndoIt() {
        // Recorded so the test can check that leaving the mode restores the earlier game type.
        WorldSettings.GameType before = player.field_71134_c.func_73081_b();
        assertEquals(1, Launcher.command("/spectator"));
        assertEquals(2, SpectatorHandler.getSpectatorMode(player));
        assertEquals("Spectator: 2 (0)", lastMessage());

        // One tick switches on the abilities and the field_70145_X flag, sets ADVENTURE and opens
        // GuiSpectator on the client.
        Launcher.server.tick();
        assertTrue(player.field_71075_bZ.field_75101_c);
        assertTrue(player.field_71075_bZ.field_75100_b);
        assertTrue(player.field_71075_bZ.field_75102_a);
        assertTrue(player.field_70145_X);
        assertEquals(WorldSettings.GameType.ADVENTURE, player.field_71134_c.func_73081_b());
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiSpectator);

        assertEquals(1, Launcher.command("/spectator Player flyspeed 0.2"));
        assertEquals(0.2F, SpectatorHandler.getFlySpeed(player), 1e-6);

        // Turning it off: the tick's start leaves the mode, its end takes the abilities away.
        assertEquals(1, Launcher.command("/spectator Player false"));
        // false does not turn the mode off at once. The mode drops to 1, and the next tick takes
        // it to 0, removes the player from playerToClip and strips the abilities.
        assertEquals(1, SpectatorHandler.getSpectatorMode(player));
        Launcher.server.tick();
        assertEquals(0, SpectatorHandler.getSpectatorMode(player));
        assertFalse(SpectatorHandler.playerToClip.contains("Player"));
        assertFalse(player.field_71075_bZ.field_75101_c);
        assertFalse(player.field_71075_bZ.field_75100_b);
        assertFalse(player.field_71075_bZ.field_75102_a);
        assertFalse(player.field_70145_X);
        assertFalse(SpectatorHandler.isSpectator(player));
        assertEquals(before, player.field_71134_c.func_73081_b());
    }

    @Test
    void spectatorsAreSavedWithTheOverworldAndReadBackWhenItLoads() {
        assertFalse(Launcher.overworld.field_147482_g.isEmpty());
        Launcher.command("/spectator Player true");
        // The world is saved, the in-memory players are cleared, and a load event is posted; the
        // saved mode 2 must come back.
        Launcher.server.func_71267_a(true);
        SpectatorHandler.players.clear();
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(Launcher.overworld));
        assertEquals(2, SpectatorHandler.getSpectatorMode(player));
    }

    @Test
    void spectatorCommandOptionsAndWrongUse() {
        // TRUE in capitals is accepted. toggle takes mode 2 to 1, and the bare player name brings
        // it back to 2.
        Launcher.command("/spectator Player TRUE");
        assertTrue(SpectatorHandler.isSpectator(player));
        Launcher.command("/spectator Player toggle");
        assertEquals(1, SpectatorHandler.getSpectatorMode(player));
        Launcher.command("/spectator Player");
        assertEquals(2, SpectatorHandler.getSpectatorMode(player));
        assertEquals("Spectator: 2 (1)", lastMessage());

        assertTrue(SpectatorHandler.getSpectatorData(player).getWantsGui());
        Launcher.command("/spectator Player gui");
        assertFalse(SpectatorHandler.getSpectatorData(player).getWantsGui());

        // clear forgets the player: the next look-up starts again from the defaults.
        Launcher.command("/spectator Player clear");
        assertFalse(SpectatorHandler.players.containsKey("Player"));
        assertEquals(0, SpectatorHandler.getSpectatorMode(player));
        assertTrue(SpectatorHandler.getSpectatorData(player).getWantsGui());

        // Refused uses return 0: an unknown option, which prints the usage line, flyspeed without
        // a value, and an unknown player, which leaves no stored entry.
        assertEquals(0, Launcher.command("/spectator Player sideways"));
        assertTrue(lastMessage().contains("/spectator <player> [toggle | true/false]"));
        assertEquals(0, Launcher.command("/spectator Player flyspeed"));
        assertEquals(0, Launcher.command("/spectator Nobody"));
        assertFalse(SpectatorHandler.players.containsKey("Nobody"));
        assertEquals(0, SpectatorHandler.getSpectatorMode(player));
    }
}
