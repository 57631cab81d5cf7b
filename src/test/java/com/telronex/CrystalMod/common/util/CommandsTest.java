package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.common.blocks.OpHub.GUIOpHubMain;
import com.telronex.CrystalMod.common.util.Email.Email;
import com.telronex.CrystalMod.common.util.Email.EmailAccounts;
import com.telronex.CrystalMod.common.util.Email.EmailManager;
import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;
import com.telronex.CrystalMod.common.util.world.WorldBorder.WorldBorder;
import com.telronex.CrystalMod.common.util.world.WorldBorder.WorldBorderEventHandler;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraft.util.IChatComponent;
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
        player.receivedMessages.clear();
    }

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
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    @Test
    void worldBorderCommandsKeepThePlayerInsideTheBorder() {
        assertEquals(1, Launcher.command("/worldborder masterEnable true"));
        assertTrue(last().endsWith("Worldborder enabled = true"));
        // The overworld starts with its own "off" entry; enableDim flips it for the player's dimension.
        Launcher.command("/worldborder enableDim");
        assertTrue(last().endsWith("Worldborder enabled = true"));
        Launcher.command("/worldborder center 0 0");
        Launcher.command("/worldborder set 20");
        assertEquals("Worldborder diameter set to 20.0", last());

        player.func_70634_a(50.5D, 70D, -3.5D);
        Launcher.server.tick();
        WorldBorder border = WorldBorderEventHandler.getBorder();
        double maxX = border.getWallBorders(1D).field_72336_d;
        assertTrue(player.field_70165_t <= maxX - 0.5D, "x " + player.field_70165_t + " past " + maxX);
        assertTrue(player.field_70165_t > 0D);
        assertEquals(-3.5D, player.field_70161_v, 1e-9);
        Launcher.command("/worldborder masterEnable false");
        Launcher.command("/worldborder enableDim");
    }

    @Test
    void theWorldBorderMovesToItsNewSizeServerTickByTick() {
        Launcher.command("/worldborder masterEnable true");
        WorldBorder border = WorldBorderEventHandler.getBorder();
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
        assertEquals(2 * border.getResizeSpeed(), after - before, 1e-9, "one step a tick");
        for (int i = 0; i < 200; i++) {
            Launcher.server.tick();
        }
        Launcher.command("/worldborder info");
        assertTrue(chat().contains("Mode: IDLE"));
        double width = border.bb.field_72336_d - border.bb.field_72340_a;
        assertEquals(border.targetBB.field_72336_d - border.targetBB.field_72340_a, width, border.getResizeSpeed());
        Launcher.command("/worldborder masterEnable false");
    }

    @Test
    void worldBorderCommandRulesAndErrors() {
        WorldBorder border = WorldBorderEventHandler.getBorder();
        boolean was = border.enabled;
        border.enabled = false;
        // Changing the size needs the border on.
        Launcher.command("/worldborder set 40");
        assertEquals("Whoops! The worldborder is not enabled.", last());
        border.enabled = true;
        border.setSize(30);
        Launcher.command("/worldborder remove 500");
        assertEquals(1D, border.getSize(), "size never drops below 1");
        assertEquals(WorldBorder.BorderState.SHRINKING, border.state);
        Launcher.command("/worldborder add 9");
        assertEquals(10D, border.getSize());
        assertEquals(WorldBorder.BorderState.GROWING, border.state);
        Launcher.command("/worldborder add");
        assertEquals("/worldborder add <amount>", last());
        // No argument: the usage.
        assertEquals(0, Launcher.command("/worldborder"));
        assertTrue(last().contains("/worldborder help"));
        border.enabled = was;
    }

    @Test
    void accountCommandManagesTheEmailAccountAndReadsMail() {
        String name = player.func_70005_c_().toLowerCase();
        Launcher.command("/account delete");
        chat();
        // Without an account only create works.
        assertEquals(0, Launcher.command("/account notify false"));
        assertTrue(last().startsWith("You have no account"));

        assertEquals(1, Launcher.command("/account create secret"));
        assertEquals("Account created", last());
        assertTrue(EmailAccounts.accountExistes(null, name));
        assertTrue(EmailAccounts.wantsNot(null, name));
        assertEquals(0, Launcher.command("/account create again"));
        assertEquals("You already have an account", last());

        Launcher.command("/account notify false");
        assertEquals("Notifications off", last());
        assertFalse(EmailAccounts.wantsNot(null, name));
        Launcher.command("/account color 255");
        assertEquals(255, EmailAccounts.getFavColor(null, name));

        UUID me = player.func_146103_bH().getId();
        EmailManager.sendEmail(new Email(UUID.randomUUID(), "Hello there", new ArrayList<UUID>(Arrays.asList(me)), "body text"));
        assertEquals(1, EmailManager.getEmailsUnread(me).size());
        Launcher.command("/account read");
        List<String> lines = chat();
        assertTrue(lines.contains("Subject: Hello there"), lines.toString());
        assertTrue(lines.contains("body text"));
        assertTrue(EmailManager.getEmailsUnread(me).isEmpty());
        Launcher.command("/account read");
        assertEquals("You don't have any new Mail", last());

        Launcher.command("/account delete");
        assertEquals("Account deleted", last());
        assertFalse(EmailAccounts.accountExistes(null, name));
        Launcher.command("/account delete");
        assertEquals("You have no account", last());
    }

    @Test
    void cmdimCommandCreatesListsVisitsAndDeletesCustomDimensions() {
        assertEquals(1, Launcher.command("/cmdim create My World"));
        String created = last();
        assertTrue(created.startsWith("Created dimension "), created);
        int id = Integer.parseInt(created.substring("Created dimension ".length(), created.indexOf(':')));
        assertEquals("My World", CMCustomDimensionManager.getDimensionManager().getDimensions().get(id));
        Launcher.command("/cmdim list");
        assertTrue(chat().contains(id + ": My World"));

        Launcher.command("/cmdim tp " + id);
        assertEquals(id, player.field_71093_bK);
        assertEquals(id, player.field_70170_p.field_73011_w.field_76574_g);
        // Only custom dimensions are places to go.
        assertEquals(0, Launcher.command("/cmdim tp 0"));
        assertEquals("No custom dimension 0", last());
        PlayerUtils.travelToDimension(player, 0);

        Launcher.command("/cmdim delete " + id);
        assertEquals("Deleted dimension " + id, last());
        assertEquals(0, Launcher.command("/cmdim delete " + id));
        assertEquals("No custom dimension " + id, last());
    }

    @Test
    void cmCommandListsItsSubcommandsAndRunsThem() {
        Launcher.command("/cm");
        List<String> help = chat();
        assertEquals(3, help.size(), help.toString());
        assertTrue(help.get(0).endsWith("/cm tag <rounds|score|stop>"));
        Launcher.command("/cm tag score");
        assertEquals("No tag round is running.", last());
        assertEquals(0, Launcher.command("/cm nothing"));
        assertTrue(last().startsWith("Usage: /cm <help|tag|speak|downloadjson>"));
    }

    @Test
    void cmSpeakSendsTheTextToClientsInRange() {
        List<IChatComponent> heard = Minecraft.func_71410_x().field_71439_g.receivedMessages;
        heard.clear();
        assertEquals(1, Launcher.command("/cm speak {text:\"hello there\",lang:\"French\"}"));
        assertEquals(1, heard.size());
        assertTrue(heard.get(0).func_150260_c().endsWith("[fr] hello there"), heard.get(0).func_150260_c());

        // Far away, nobody hears it.
        heard.clear();
        assertEquals(1, Launcher.command("/cm speak {text:\"far\",x:9000}"));
        assertTrue(heard.isEmpty());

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
        mc.field_71439_g.openClientGui = null;
        // The owner of the integrated server counts as an op; the packet goes through the channel.
        assertEquals(1, Launcher.command("/oph"));
        assertTrue(mc.field_71439_g.openClientGui instanceof GUIOpHubMain, String.valueOf(mc.field_71439_g.openClientGui));
        assertEquals(0, Launcher.command("/oph Nobody"));
    }
}
