/*
 * Drives the /worldborder command through the launcher and checks the border it controls, with
 * chat replies read back after formatting codes are stripped. There is one border object, from
 * WorldBorderEventHandler.getBorder(), so its state carries from test to test, and most tests turn
 * it off again before they end. Commands report 1 on success and 0 on failure. Tests check how
 * players and mobs are pushed back inside, the tick-by-tick resizing, the argument rules, and
 * saving and loading through the world save, the options file and NBT.
 */
package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.common.util.world.WorldBorder.WorldBorder;
import com.telronex.CrystalMod.common.util.world.WorldBorder.WorldBorderEventHandler;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The world border, set with /worldborder: it keeps the player in, moves to its size tick by tick, and is saved. */
class WorldBorderTest {
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        player = Launcher.player;
        player.printChat = false;
    }

    @BeforeEach
    void clearChat() {
        // Clears replies before each test so last() sees only this test's messages.
        player.receivedMessages.clear();
    }

    /**
     * Drains the captured replies. Each regex match removes a section sign together with the
     * character after it, leaving plain text.
     */
    private static List<String> chat() {
        List<String> lines = new ArrayList<String>();
        for (IChatComponent c : player.receivedMessages) {
            lines.add(c.func_150260_c().replaceAll("\u00a7.", ""));
        }
        player.receivedMessages.clear();
        return lines;
    }

    private static String last() {
        List<String> lines = chat();
        // Null when nothing was said since the last read.
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    @Test
    void worldBorderCommandsKeepThePlayerInsideTheBorder() {
        // 1 means the command went through; the "set abc" case below gives 0.
        assertEquals(1, Launcher.command("/worldborder masterEnable true"));
        assertTrue(last().endsWith("Worldborder enabled = true"));
        // The overworld starts with its own "off" entry; enableDim flips it for the player's dimension.
        Launcher.command("/worldborder enableDim");
        assertEquals("Dimension \"Overworld\" Worldborder enabled = true", last());
        Launcher.command("/worldborder center 0 0");
        Launcher.command("/worldborder set 20");
        assertEquals("Worldborder diameter set to 20.0", last());
        // A mistyped number is answered as the host does, not thrown out of the command handler.
        assertEquals(0, Launcher.command("/worldborder set abc"));
        // The reply is the untranslated exception key, not a number error raised out of the
        // command.
        assertEquals("commands.generic.exception", last());

        // Puts the player at x 50.5, outside a border about 20 wide around x 0. One tick moves
        // them back inside the wall on the positive side, and z stays the same.
        player.func_70634_a(50.5D, 70D, -3.5D);
        Launcher.server.tick();
        WorldBorder border = WorldBorderEventHandler.getBorder();
        double maxX = border.getWallBorders(1D).field_72336_d;
        assertTrue(player.field_70165_t <= maxX - 0.5D, "x " + player.field_70165_t + " past " + maxX);
        assertTrue(player.field_70165_t > 0D);
        assertEquals(-3.5D, player.field_70161_v, 1e-9);
        // Turning the border off and flipping the dimension entry back returns the shared state to
        // what the next test expects.
        Launcher.command("/worldborder masterEnable false");
        Launcher.command("/worldborder enableDim");
    }

    @Test
    void theWorldBorderMovesToItsNewSizeServerTickByTick() {
        Launcher.command("/worldborder masterEnable true");
        WorldBorder border = WorldBorderEventHandler.getBorder();
        // A 200-tick pause first lets the shrink to 4 finish, so the next change starts from a
        // still border.
        Launcher.command("/worldborder set 4");
        for (int i = 0; i < 200; i++) {
            Launcher.server.tick();
        }
        Launcher.command("/worldborder set 14");
        Launcher.command("/worldborder info");
        assertTrue(chat().contains("Mode: GROWING"));
        double before = border.bb.field_72336_d - border.bb.field_72340_a;
        Launcher.server.tick();
        double after = border.bb.field_72336_d - border.bb.field_72340_a;
        // The border grows on both sides, so one tick widens the box by 2 × the resize speed.
        assertEquals(2 * border.getResizeSpeed(), after - before, 1e-9, "one step a tick");
        for (int i = 0; i < 200; i++) {
            Launcher.server.tick();
        }
        Launcher.command("/worldborder info");
        assertTrue(chat().contains("Mode: IDLE"));
        double width = border.bb.field_72336_d - border.bb.field_72340_a;
        // After 200 more ticks the width matches the target to within one step.
        assertEquals(border.targetBB.field_72336_d - border.targetBB.field_72340_a, width, border.getResizeSpeed());
        Launcher.command("/worldborder masterEnable false");
    }

    @Test
    void worldBorderCommandRulesAndErrors() {
        WorldBorder border = WorldBorderEventHandler.getBorder();
        // Changing the size needs the border on.
        Launcher.command("/worldborder masterEnable false");
        Launcher.command("/worldborder set 40");
        assertEquals("Whoops! The worldborder is not enabled.", last());
        Launcher.command("/worldborder masterEnable");
        // masterEnable with no value flips the false just set to true.
        assertEquals("Worldborder enabled = true", last(), "no value toggles");
        Launcher.command("/worldborder set 30");
        Launcher.command("/worldborder remove 500");
        // Removing 500 from 30 would go negative; the size stops at 1 and the border is shrinking.
        assertEquals(1D, border.getSize(), "size never drops below 1");
        assertEquals(WorldBorder.BorderState.SHRINKING, border.state);
        Launcher.command("/worldborder add 9");
        // Adding 9 to the clamped 1 gives 10, so the border now grows.
        assertEquals(10D, border.getSize());
        assertEquals(WorldBorder.BorderState.GROWING, border.state);
        Launcher.command("/worldborder add");
        assertEquals("/worldborder add <amount>", last());
        // No argument: the usage.
        assertEquals(0, Launcher.command("/worldborder"));
        assertTrue(last().contains("/worldborder help"));
        Launcher.command("/worldborder masterEnable false");
    }

    @Test
    void mobsAreKeptInOnlyWhenTheOptionsFileSaysSo() throws Exception {
        // The options file lives in the world's save folder. "update" reads it back into the
        // border.
        File options = new File(Launcher.overworld.func_72860_G().func_75765_b(), "worldborder.txt");
        String text = "centerX:0.0\ncenterZ:0.0\nmasterEnabled:true\nsize:20.0\ncurrentSize:21.0\n@---------Dimensions---------@\nenable_0:true\n";
        Files.write(options.toPath(), text.getBytes("UTF-8"));
        Launcher.command("/worldborder update");
        EntityCow cow = new EntityCow(Launcher.overworld);
        cow.func_70107_b(40.5D, 70D, 0.5D);
        Launcher.overworld.func_72838_d(cow);
        Launcher.server.tick();
        // Without blockEntityTravel the cow at x 40.5 is left outside the border.
        assertTrue(cow.field_70165_t > 30D, "players only");

        Files.write(options.toPath(), (text + "blockEntityTravel:true\n").getBytes("UTF-8"));
        Launcher.command("/worldborder update");
        Launcher.server.tick();
        // With blockEntityTravel:true one tick pulls the cow back inside, below x 11.
        assertTrue(cow.field_70165_t < 11D, "cow at " + cow.field_70165_t);
        Launcher.overworld.func_72900_e(cow);
        Launcher.command("/worldborder masterEnable false");
        Launcher.command("/worldborder enableDim");
    }

    @Test
    void theWorldBorderSavedWithTheWorldIsReadBackByUpdate() {
        Launcher.command("/worldborder masterEnable true");
        Launcher.command("/worldborder center 100 -50");
        Launcher.command("/worldborder set 64");
        WorldBorder border = WorldBorderEventHandler.getBorder();
        double centerX = border.getCenterX(), centerZ = border.getCenterZ();
        // Saves the world with the border set to size 64 at 100, -50. The three commands after it
        // change the live border before update reloads the saved values.
        Launcher.server.func_71267_a(false);

        Launcher.command("/worldborder set 10");
        Launcher.command("/worldborder center 0 0");
        Launcher.command("/worldborder masterEnable false");
        Launcher.command("/worldborder update");
        assertEquals(centerX, border.getCenterX());
        assertEquals(centerZ, border.getCenterZ());
        assertEquals(64D, border.getSize());
        assertTrue(border.enabled);
        // The overworld keeps its own entry, still off.
        assertFalse(border.isEnabled(0));
        Launcher.command("/worldborder masterEnable false");
    }

    @Test
    void aBorderWrittenToNbtIsRebuiltWithItsEnabledFlags() {
        WorldBorder border = new WorldBorder(0, 0);
        border.enabled = true;
        // Sets one dimension on and one off, so the NBT read must keep each entry's value and not
        // just the master flag.
        border.setDimEnabled(true, 0);
        border.setDimEnabled(false, -1);
        NBTTagCompound nbt = new NBTTagCompound();
        border.writeToNBT(nbt);
        WorldBorder read = WorldBorder.getBorderFromNBT(nbt);
        assertTrue(read.enabled);
        assertTrue(read.isEnabled(0));
        assertFalse(read.isEnabled(-1));
    }
}
