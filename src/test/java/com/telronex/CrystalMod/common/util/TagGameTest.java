/*
 * Plays tag between the single player and Bob, a second player joined through the server's player
 * list, on a client-side host. It drives the shared TagManager through chat commands, the
 * round-choosing screen and direct attacks. it() reads the current tagger's name, so the tests
 * work whoever was picked first. Both tests change the manager's round, players and scores. Each
 * ends with tag.round null, so neither leaves a round running for the other.
 */
package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import com.telronex.CrystalMod.common.util.world.Tag.TagManager;
import com.telronex.CrystalMod.common.util.world.Tag.TagRound;
import com.telronex.CrystalMod.common.util.world.Tag.TagRoundManager;
import com.telronex.CrystalMod.common.util.world.Tag.gui.GuiSelectRound;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldSettings;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The game of tag between the single player and a friend who joined. */
class TagGameTest {
    static EntityPlayerMP player;
    static EntityPlayerMP bob;
    static TagManager tag;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        player = Launcher.player;
        player.printChat = false;
        bob = new EntityPlayerMP(Launcher.server, Launcher.overworld, new GameProfile(UUID.nameUUIDFromBytes("Bob".getBytes()), "Bob"));
        bob.printChat = false;
        Launcher.server.func_71203_ab().func_72355_a(new NetworkManager(false), bob);
        tag = TagManager.getInstance();
    }

    @BeforeEach
    void clear() {
        player.receivedMessages.clear();
        bob.receivedMessages.clear();
        // Both players are set to health 20 before each test, whatever earlier hits did.
        player.func_70606_j(20F);
        bob.func_70606_j(20F);
    }

    private static EntityPlayerMP it() {
        // Whoever heads currentTagger is it; any name other than Bob maps to the single player.
        return tag.currentTagger.get(0).playerName.equals("Bob") ? bob : player;
    }

    private static List<String> heard(EntityPlayerMP who) {
        List<String> lines = new ArrayList<String>();
        for (IChatComponent c : who.receivedMessages) {
            lines.add(c.func_150260_c().replaceAll("\u00a7.", ""));
        }
        who.receivedMessages.clear();
        return lines;
    }

    @Test
    void aRoundChosenInTheRoundListIsPlayedByHittingAndEndsWithTheWinner() {
        Minecraft mc = Minecraft.func_71410_x();
        // Clearing openClientGui means the check after /cm tag rounds sees only the screen that
        // command opened.
        mc.field_71439_g.openClientGui = null;
        // A saved round more popular than the built-in one still lists after it.
        TagRound popular = new TagRound("Popular", WorldSettings.GameType.SURVIVAL, 1000, 2, true, false);
        popular.popularity = 1F;
        NBTTagCompound nbt = new NBTTagCompound();
        popular.writeToNBT(nbt);
        // Stored under "popular"; its file is deleted once a round has been chosen.
        TagRoundManager.setRoundNBT("popular", nbt);
        assertEquals(1, Launcher.command("/cm tag rounds"));
        assertTrue(mc.field_71439_g.openClientGui instanceof GuiSelectRound, String.valueOf(mc.field_71439_g.openClientGui));
        GuiSelectRound chooser = (GuiSelectRound) mc.field_71439_g.openClientGui;
        // The screen is given a size of 320 by 240 before entry 0 is chosen, and entry 0 must be
        // Normal Tag.
        chooser.func_146280_a(mc, 320, 240);
        chooser.func_146615_e(0);
        assertEquals("Normal Tag", tag.round.roundName);
        TagRoundManager.getRoundFile("popular").delete();
        // Choosing the round enrolls both the player and Bob.
        assertEquals(2, tag.players.size());
        EntityPlayerMP it = it();
        EntityPlayerMP other = it == player ? bob : player;
        assertTrue(heard(bob).contains(it.func_70005_c_() + " is it!"));

        // When it hits other, it scores 1 and other becomes the current tagger.
        it.func_71059_n(other);
        assertTrue(heard(player).contains(it.func_70005_c_() + " tagged " + other.func_70005_c_() + "!"));
        assertEquals(1, tag.getData(it.func_70005_c_()).score);
        assertSame(tag.getData(other.func_70005_c_()), tag.currentTagger.get(0));

        // The classic round has no tag-backs, and only "it" can tag.
        other.func_71059_n(it);
        it.func_71059_n(other);
        // After both hits the scores are unchanged and other is still it.
        assertEquals(0, tag.getData(other.func_70005_c_()).score);
        assertEquals(1, tag.getData(it.func_70005_c_()).score);
        assertSame(tag.getData(other.func_70005_c_()), tag.currentTagger.get(0));

        Launcher.command("/cm tag score");
        List<String> score = heard(player);
        assertTrue(score.contains(it.func_70005_c_() + ": 1"), score.toString());
        assertTrue(score.contains(other.func_70005_c_() + ": 0 (it)"), score.toString());

        Launcher.command("/cm tag stop");
        // Stopping announces the winner with his score to every player and clears the round.
        assertTrue(heard(bob).contains("Tag round over: " + it.func_70005_c_() + " wins with 1"));
        assertNull(tag.round);
    }

    @Test
    void aRoundEndsAtItsScoreOrTimeLimit() {
        // Judging by the checks below, 2 is this round's score limit. In the timed round, 3 is its
        // length in ticks.
        tag.round = new TagRound("Short", WorldSettings.GameType.SURVIVAL, 1000, 2, true, false);
        tag.startRound();
        EntityPlayerMP first = it();
        EntityPlayerMP second = first == player ? bob : player;
        // First tags second, second tags back, and first tags again: first reaches 2 and that hit
        // ends the round.
        first.func_71059_n(second);
        // Tag-backs allowed here.
        second.func_71059_n(first);
        first.func_71059_n(second);
        assertNull(tag.round, "two points reach the score limit");
        assertTrue(heard(bob).contains("Tag round over: " + first.func_70005_c_() + " wins with 2"));

        tag.round = new TagRound("Timed", WorldSettings.GameType.SURVIVAL, 3, 10, false, false);
        tag.startRound();
        Launcher.server.tick();
        Launcher.server.tick();
        assertNotNull(tag.round);
        // After two ticks the round still runs and the tagger's timeIt is 2; the third tick
        // reaches the limit of 3 and ends it.
        assertEquals(2, tag.currentTagger.get(0).timeIt);
        Launcher.server.tick();
        assertNull(tag.round);
    }
}
