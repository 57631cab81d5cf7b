/*
 * Runs the mod's commands as the single player through Launcher.command, which returns 1 on
 * success and 0 on failure. With printChat off, messages collect in the player's receivedMessages,
 * which is cleared before each test. chat() strips formatting codes from those messages and
 * empties the list, so every call sees only lines that arrived after the previous call. The tests
 * check what the player is told and what changes in dimensions, files, the client and the packet
 * channel.
 */
package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.OpHub.GUIOpHubMain;
import com.telronex.CrystalMod.common.network.PacketArmorStand;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;
import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launch.Launcher;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's commands, typed by the single player: what the player is told and what changes. */
class CommandsTest {
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        player = Launcher.player;
        player.printChat = false;
    }

    @BeforeEach
    void clearChat() {
        // Clears messages left over from setup or from an earlier test.
        player.receivedMessages.clear();
    }

    private static List<String> chat() {
        List<String> lines = new ArrayList<String>();
        for (IChatComponent c : player.receivedMessages) {
            // The pattern removes each section sign along with the one formatting character after
            // it.
            lines.add(c.func_150260_c().replaceAll("\u00a7.", ""));
        }
        player.receivedMessages.clear();
        return lines;
    }

    private static String last() {
        List<String> lines = chat();
        // Gives null when no message arrived since the last read.
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    @Test
    void cmdimCommandCreatesListsVisitsAndDeletesCustomDimensions() {
        assertEquals(1, Launcher.command("/cmdim create My World"));
        String created = last();
        assertTrue(created.startsWith("Created dimension "), created);
        // Takes the text between the prefix and the first colon; for example, "Created dimension
        // 2: My World" gives 2.
        int id = Integer.parseInt(created.substring("Created dimension ".length(), created.indexOf(':')));
        assertEquals("My World", CMCustomDimensionManager.getDimensionManager().getDimensions().get(id));
        Launcher.command("/cmdim list");
        assertTrue(chat().contains(id + ": My World"));

        Launcher.command("/cmdim tp " + id);
        assertEquals(id, player.field_71093_bK);
        World there = player.field_70170_p;
        assertEquals(id, there.field_73011_w.field_76574_g);
        assertEquals("My World", there.field_73011_w.func_80007_l());
        // Rolling land of stone, with crystal ore veins in it.
        int x = MathHelper.func_76128_c(player.field_70165_t), z = MathHelper.func_76128_c(player.field_70161_v);
        int ground = 255;
        // Goes down from height 255 past air and liquid blocks, stopping at the first solid block
        // or at 0.
        while (ground > 0 && (there.func_147437_c(x, ground, z) || there.func_147439_a(x, ground, z).func_149688_o().func_76224_d())) {
            ground--;
        }
        assertTrue(ground >= 56 && ground <= 80, "ground at " + ground);
        assertSame(Blocks.field_150348_b, there.func_147439_a(x, ground - 5, z));
        assertTrue(player.field_70163_u > ground, "the player stands above the ground");
        int ores = 0;
        // Counts crystal ore in a 48 by 48 column area around the player, at heights 1 to 79.
        for (int bx = x - 24; bx < x + 24; bx++) {
            for (int bz = z - 24; bz < z + 24; bz++) {
                for (int y = 1; y < 80; y++) {
                    ores += there.func_147439_a(bx, y, bz) == CrystalMod.CrystalOres ? 1 : 0;
                }
            }
        }
        assertTrue(ores > 0);
        // Only custom dimensions are places to go.
        assertEquals(0, Launcher.command("/cmdim tp 0"));
        assertEquals("No custom dimension 0", last());
        // Moves the player back to dimension 0 before the custom dimension is deleted.
        PlayerUtils.travelToDimension(player, 0);

        Launcher.command("/cmdim delete " + id);
        assertEquals("Deleted dimension " + id, last());
        // Deleting the same id a second time fails and reports it missing.
        assertEquals(0, Launcher.command("/cmdim delete " + id));
        assertEquals("No custom dimension " + id, last());
    }

    @Test
    void cmCommandListsItsSubcommandsAndRunsThem() {
        Launcher.command("/cm");
        List<String> help = chat();
        // The help text is exactly three lines, and the first names the tag subcommand with its
        // options.
        assertEquals(3, help.size(), help.toString());
        assertTrue(help.get(0).endsWith("/cm tag <rounds|score|stop>"));
        Launcher.command("/cm tag score");
        assertEquals("No tag round is running.", last());
        assertEquals(0, Launcher.command("/cm nothing"));
        assertTrue(last().startsWith("Usage: /cm <help|tag|speak|downloadjson>"));
    }

    @Test
    void cmDownloadjsonSavesTheHeldItemAsJsonText() throws Exception {
        // A damage value of 7 and a custom name give the saved tag content that a plain stack
        // would not have; func_77989_b compares item, size, damage and tag.
        ItemStack held = new ItemStack(Items.field_151048_u, 1, 7);
        held.func_151001_c("Blade");
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = held;
        assertEquals(1, Launcher.command("/cm downloadjson my_sword"));
        File file = new File(ConfigHandler.configDirectory, "json/my_sword.json");
        assertEquals("Saved " + file.getPath(), last());
        // The saved file is read as UTF-8 and parsed back with JsonToNBT into a compound tag.
        NBTTagCompound read = (NBTTagCompound) JsonToNBT.func_150315_a(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        ItemStack back = ItemStack.func_77949_a(read);
        assertTrue(ItemStack.func_77989_b(held, back), String.valueOf(back));

        // A name that is no file name, or empty hands, saves nothing.
        assertEquals(0, Launcher.command("/cm downloadjson ../evil"));
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
        assertEquals(0, Launcher.command("/cm downloadjson empty"));
        assertEquals("You are not holding anything", last());
        // Checks that a failed save created no file.
        assertFalse(new File(ConfigHandler.configDirectory, "json/empty.json").exists());
    }

    @Test
    void cmSpeakSendsTheTextToClientsInRange() {
        // Listens as the client player, who stands near the speaker.
        List<IChatComponent> heard = Minecraft.func_71410_x().field_71439_g.receivedMessages;
        heard.clear();
        // The language name French comes out as the code fr in the message's prefix.
        assertEquals(1, Launcher.command("/cm speak {text:\"hello there\",lang:\"French\"}"));
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).func_150260_c().endsWith("[fr] hello there"), heard.get(0).func_150260_c());

        // Far away, nobody hears it.
        heard.clear();
        assertEquals(1, Launcher.command("/cm speak {text:\"far\",x:9000}"));
        assertTrue(heard.isEmpty());

        // A message with no text, an unknown language or a JSON array instead of an object each
        // returns 0.
        assertEquals(0, Launcher.command("/cm speak {lang:\"fr\"}"));
        assertEquals("Text is Blank!", last());
        assertEquals(0, Launcher.command("/cm speak {text:\"x\",lang:\"Klingon\"}"));
        assertTrue(last().endsWith("is unknown"));
        assertEquals(0, Launcher.command("/cm speak [1,2]"));
        assertTrue(heard.isEmpty());
    }

    @Test
    void ophCommandOpensTheOpHubOnTheOwnersClient() {
        Minecraft mc = Minecraft.func_71410_x();
        // Cleared so that the assertion below can only pass if the command opened the screen.
        mc.field_71439_g.openClientGui = null;
        // The owner of the integrated server counts as an op; the packet goes through the channel.
        assertEquals(1, Launcher.command("/oph"));
        assertTrue(mc.field_71439_g.openClientGui instanceof GUIOpHubMain, String.valueOf(mc.field_71439_g.openClientGui));
        // Naming a player who is not on the server fails.
        assertEquals(0, Launcher.command("/oph Nobody"));

        // The channel carries only the packets registered before their order was fixed.
        assertFalse(CrystalMod.packetPipeline.registerPacket(PacketArmorStand.class));
        // A packet class added after the order was fixed is refused, and sending one throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CrystalMod.packetPipeline.sendTo(new PacketArmorStand(), player));
    }
}
