/*
 * Starts a client host once and creates an account by console command; the mail tests use that
 * account. Helpers drive screens the way a player would, through `GuiScreen`'s protected mouse and
 * key handlers called by reflection, and find buttons by label. The inbox is opened by a sneaking
 * right-click on an Op Hub. Tests then check chat replies, `EmailManager`'s static mail lists and
 * the HUD notification. Mail and chat messages pile up across tests, so rows are picked by sort
 * order and list size, and text checks are substring matches over all messages so far.
 */
package com.telronex.CrystalMod.client;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.screen.Email.GuiInbox;
import com.telronex.CrystalMod.client.GUI.screen.Email.GuiSendEmail;
import com.telronex.CrystalMod.common.blocks.OpHub.GUIOpHubMain;
import com.telronex.CrystalMod.common.network.AudioPacket;
import com.telronex.CrystalMod.common.network.PacketPipeline;
import com.telronex.CrystalMod.common.util.Email.Email;
import com.telronex.CrystalMod.common.util.Email.EmailManager;
import com.telronex.CrystalMod.common.util.PlayerUtils;
import com.telronex.CrystalMod.common.util.world.Tag.gui.GuiSelectRound;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSlot;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.launch.Launcher;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Packets handled on the client for its player, and mail written in the client's screens. */
class ClientPacketsAndEmailTest {
    static Minecraft mc;
    static World client;
    static EntityPlayer clientPlayer;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        mc = Minecraft.func_71410_x();
        client = mc.field_71441_e;
        clientPlayer = mc.field_71439_g;
        assertEquals(1, Launcher.command("/account create secret"));
    }

    /**
     * True if any message the player has received so far contains `text`, including messages from
     * earlier tests.
     */
    static boolean received(EntityPlayer player, String text) {
        for (IChatComponent message : player.receivedMessages) {
            if (message.func_150260_c().contains(text)) {
                return true;
            }
        }
        return false;
    }

    // The game's input reaches a screen through its protected handlers.
    static void click(GuiScreen screen, int x, int y) throws Exception {
        // Invokes the mouse-click handler with button 0 at the given point.
        Method m = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
        m.setAccessible(true);
        m.invoke(screen, x, y, 0);
    }

    static void click(GuiScreen screen, String label) throws Exception {
        Field f = GuiScreen.class.getDeclaredField("field_146292_n");
        f.setAccessible(true);
        for (Object o : (List<?>) f.get(screen)) {
            GuiButton button = (GuiButton) o;
            if (button.field_146126_j.equals(label)) {
                // Clicks one pixel in from the button's top-left corner so the point falls inside
                // it. The first button with that label wins, and a missing label fails the test.
                click(screen, button.field_146128_h + 1, button.field_146129_i + 1);
                return;
            }
        }
        fail("no button " + label);
    }

    static void type(GuiScreen screen, String text) throws Exception {
        Method m = GuiScreen.class.getDeclaredMethod("func_73869_a", char.class, int.class);
        m.setAccessible(true);
        for (char c : text.toCharArray()) {
            // Each character is sent with key code 0.
            m.invoke(screen, c, 0);
        }
    }

    static void clientTicks(int n) {
        for (int i = 0; i < n; i++) {
            mc.func_71407_l();
        }
    }

    /** Opens the inbox as a player does: sneaking right-click on an Op Hub. */
    static GuiInbox openInbox() {
        // Places the hub at 3, 70, 3 and activates it on the top face while the player sneaks.
        // Sneaking is switched off in finally so later clicks are ordinary ones.
        client.func_147449_b(3, 70, 3, CrystalMod.blockOpHub);
        clientPlayer.func_70095_a(true);
        try {
            assertTrue(client.func_147439_a(3, 70, 3).func_149727_a(client, 3, 70, 3, clientPlayer, 1, 0.5F, 0.5F, 0.5F));
        } finally {
            clientPlayer.func_70095_a(false);
        }
        assertTrue(clientPlayer.openClientGui instanceof GuiInbox);
        // FML shows the client element of an opened GUI.
        mc.func_147108_a((GuiInbox) clientPlayer.openClientGui);
        return (GuiInbox) clientPlayer.openClientGui;
    }

    @Test
    void theServerOpensClientOnlyScreensOnThePlayersClient() {
        Launcher.overworld.func_147449_b(0, 70, 0, CrystalMod.blockOpHub);
        clientPlayer.openClientGui = null;
        // The block is activated in the server world for the server's player, yet the screen opens
        // on the client player.
        assertTrue(Launcher.overworld.func_147439_a(0, 70, 0).func_149727_a(Launcher.overworld, 0, 70, 0, Launcher.player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(clientPlayer.openClientGui instanceof GUIOpHubMain);

        // The tag command opens the round chooser on the sender's client the same way.
        clientPlayer.openClientGui = null;
        assertEquals(1, Launcher.command("/cm tag rounds"));
        assertTrue(clientPlayer.openClientGui instanceof GuiSelectRound);
    }

    @Test
    void spokenTextReachesTheClientPlayerInItsDimensionOnly() {
        assertEquals(1, Launcher.command("/cm speak {text:\"good morning\",lang:\"en\"}"));
        assertTrue(received(clientPlayer, "[en] good morning"));

        // A packet for dimension -1 does not reach the client player, who is in dimension 0. A
        // packet marked for the server side is not shown either.
        PacketPipeline.INSTANCE.sendTo(new AudioPacket("en", "from the nether", 0, 64, 0, -1, Side.CLIENT), Launcher.player);
        assertFalse(received(clientPlayer, "from the nether"));
        PacketPipeline.INSTANCE.sendTo(new AudioPacket("en", "for the server", 0, 64, 0, 0, Side.SERVER), Launcher.player);
        assertFalse(received(clientPlayer, "for the server"));
    }

    @Test
    void mailWrittenInTheInboxReachesThePlayerAndTheHudCountsIt() throws Exception {
        UUID me = EmailManager.getCorrectName(clientPlayer);
        // Closes any screen and runs 20 ticks so the HUD starts with no notification.
        mc.func_147108_a(null);
        clientTicks(20);
        assertNull(HUDHandler.getNotification());

        GuiInbox inbox = openInbox();
        assertSame(inbox, mc.field_71462_r);
        click(inbox, "New Email");
        GuiSendEmail write = (GuiSendEmail) mc.field_71462_r;
        // The contact button of the player's own account fills in the recipient.
        click(write, "player");
        // The recipient is filled by the contact button. The clicks at y 60 and y 86 focus the
        // subject and body fields before typing.
        click(write, 340, 60);
        type(write, "Lunch");
        click(write, 340, 86);
        type(write, "At noon");
        click(write, "Send");

        assertSame(inbox, mc.field_71462_r);
        assertTrue(received(clientPlayer, "Sent Email 'Lunch'"));
        List<Email> unread = EmailManager.getEmailsUnread(me);
        assertEquals(1, unread.size());
        assertEquals("At noon", unread.get(0).getTxt());
        assertEquals(me, unread.get(0).getFrom());

        // The HUD tells of it once no screen is open, until it is read.
        clientTicks(20);
        assertNull(HUDHandler.getNotification());
        mc.func_147108_a(null);
        assertEquals("You have 1 unread M-Mail", HUDHandler.getNotification());
        // Not for a player who turned notifications off.
        assertEquals(1, Launcher.command("/account notify false"));
        assertNull(HUDHandler.getNotification());
        assertEquals(1, Launcher.command("/account notify true"));
        assertEquals("You have 1 unread M-Mail", HUDHandler.getNotification());
        assertEquals(1, Launcher.command("/account read"));
        clientTicks(20);
        assertNull(HUDHandler.getNotification());
    }

    @Test
    void mailInTheInboxIsReadMarkedUnreadAndDeleted() throws Exception {
        UUID me = EmailManager.getCorrectName(clientPlayer);
        // The subject starts with "Aaa" so the mail sorts to the first row.
        Email mail = new Email(PlayerUtils.AH9902, "Aaa news", new ArrayList<UUID>(Arrays.asList(me)), "All is well");
        EmailManager.sendEmail(mail);
        GuiInbox inbox = openInbox();
        // The list is sorted by subject, so this mail is the first row: the player clicks it.
        selectRow(inbox, 0);

        click(inbox, "Read Email");
        assertTrue(received(clientPlayer, "Subject: Aaa news"));
        assertTrue(received(clientPlayer, "All is well"));
        assertFalse(mail.isUnReadByPlayer(me));
        // The screen is updated between reading and marking unread, so the buttons reflect the
        // read state.
        inbox.func_73876_c();
        click(inbox, "Mark UnRead");
        assertTrue(mail.isUnReadByPlayer(me));

        // The delete button asks first; yes removes the mail and goes back to the inbox.
        click(inbox, inbox.field_146294_l / 2 - 75, inbox.field_146295_m - 27);
        GuiYesNo confirm = (GuiYesNo) mc.field_71462_r;
        click(confirm, "Delete");
        assertSame(inbox, mc.field_71462_r);
        assertFalse(EmailManager.emails.contains(mail));
        assertTrue(received(clientPlayer, "Deleted Email 'Aaa news'"));
        mc.func_147108_a(null);
    }

    @Test
    void aSelectedMailThatGoesLeavesTheInboxButtonsHarmless() throws Exception {
        UUID me = EmailManager.getCorrectName(clientPlayer);
        Email mail = new Email(PlayerUtils.AH9902, "Zzz soon gone", new ArrayList<UUID>(Arrays.asList(me)), "Gone");
        EmailManager.sendEmail(mail);
        GuiInbox inbox = openInbox();
        // Selects the last row, which is this mail since its subject starts with "Zzz".
        selectRow(inbox, EmailManager.getEmails(me).size() - 1);
        // The last row's mail goes while the inbox is open; the next tick shortens the list.
        EmailManager.emails.remove(mail);
        inbox.func_73876_c();
        // Read and Delete are clicked on a selection past the list's end, and the inbox stays
        // open.
        click(inbox, "Read Email");
        click(inbox, inbox.field_146294_l / 2 - 75, inbox.field_146295_m - 27);
        assertSame(inbox, mc.field_71462_r);
        mc.func_147108_a(null);
    }

    /** Clicks a row of the inbox's list, as the player does. */
    private static void selectRow(GuiInbox inbox, int row) throws Exception {
        // Reads the inbox's private list and calls its element-click handler for the row, not as a
        // double click, at point 0, 0.
        Field list = GuiInbox.class.getDeclaredField("field_146638_t");
        list.setAccessible(true);
        Method select = GuiSlot.class.getDeclaredMethod("func_148144_a", int.class, boolean.class, int.class, int.class);
        select.setAccessible(true);
        select.invoke(list.get(inbox), row, false, 0, 0);
    }

    @Test
    void mailWithoutKnownRecipientsIsNotSent() throws Exception {
        int before = EmailManager.emails.size();
        GuiInbox inbox = openInbox();
        click(inbox, "New Email");
        GuiSendEmail write = (GuiSendEmail) mc.field_71462_r;
        // Nothing filled in.
        click(write, "Send");
        assertSame(write, mc.field_71462_r);
        // A name no player has.
        click(write, 340, 34);
        type(write, "nobody");
        click(write, 340, 60);
        type(write, "Hello");
        click(write, "Send");
        assertSame(write, mc.field_71462_r);

        // Both send attempts left the write screen open, and Cancel returns to the inbox without
        // adding any mail.
        click(write, "Cancel");
        assertSame(inbox, mc.field_71462_r);
        assertEquals(before, EmailManager.emails.size());
    }

    @Test
    void theInboxOffersTheDevItemsToNobody() throws Exception {
        GuiInbox inbox = openInbox();
        // After a screen update the dev items button's `field_146125_m` is false, and a click on
        // its corner leaves the inbox in place.
        inbox.func_73876_c();
        assertFalse(inbox.devItems.field_146125_m);
        click(inbox, inbox.devItems.field_146128_h + 1, inbox.devItems.field_146129_i + 1);
        assertSame(inbox, mc.field_71462_r);
        mc.func_147108_a(null);
    }
}
