/*
 * Drives the /account command and email storage through the launcher's single player on a
 * client-side host. chat() collects the player's messages as plain text and then empties them, so
 * each check reads only what the last command said. Mail is sent straight through EmailManager and
 * found again by subject in its static list. The second test saves the server and then sends more
 * mail. It then loads another dimension and posts the overworld's load event again, to see which
 * mail survives.
 */
package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.common.util.Email.Email;
import com.telronex.CrystalMod.common.util.Email.EmailAccounts;
import com.telronex.CrystalMod.common.util.Email.EmailManager;
import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;
import com.telronex.Host;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Email: the /account command, reading mail, and mail kept in the world's save. */
class EmailTest {
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        player = Launcher.player;
        player.printChat = false;
    }

    /**
     * Clears the player's messages before each test, so leftovers from start-up or the other test
     * are not taken as replies.
     */
    @BeforeEach
    void clearChat() {
        player.receivedMessages.clear();
    }

    private static List<String> chat() {
        List<String> lines = new ArrayList<String>();
        for (IChatComponent c : player.receivedMessages) {
            // Each section sign and the character after it are removed, so colour codes do not
            // affect string comparisons.
            lines.add(c.func_150260_c().replaceAll("\u00a7.", ""));
        }
        player.receivedMessages.clear();
        return lines;
    }

    /**
     * Returns the newest line, or null when nothing arrived; either way the message list is left
     * empty.
     */
    private static String last() {
        List<String> lines = chat();
        return lines.isEmpty() ? null : lines.get(lines.size() - 1);
    }

    /**
     * Returns the first email in EmailManager.emails with this subject, or null; each test uses
     * subjects that occur once.
     */
    private static Email find(String subject) {
        for (Email email : EmailManager.emails) {
            if (email.getSubject().equals(subject)) {
                return email;
            }
        }
        return null;
    }

    @Test
    void accountCommandManagesTheEmailAccountAndReadsMail() {
        // Account lookups go by the lowercased player name.
        String name = player.func_70005_c_().toLowerCase();
        // Deleting first removes any account left from earlier, and chat() throws away whatever
        // the reply was.
        Launcher.command("/account delete");
        chat();
        // Without an account only create works.
        assertEquals(0, Launcher.command("/account notify false"));
        assertTrue(last().startsWith("You have no account"));

        assertEquals(1, Launcher.command("/account create secret"));
        assertEquals("Account created", last());
        assertTrue(EmailAccounts.accountExistes(null, name));
        // A new account reads true from wantsNot; after notify false below it reads false.
        assertTrue(EmailAccounts.wantsNot(null, name));
        assertEquals(0, Launcher.command("/account create again"));
        assertEquals("You already have an account", last());

        Launcher.command("/account notify false");
        assertEquals("Notifications off", last());
        assertFalse(EmailAccounts.wantsNot(null, name));
        Launcher.command("/account color 255");
        assertEquals(255, EmailAccounts.getFavColor(null, name));

        UUID me = player.func_146103_bH().getId();
        // A random sender and the player as the only recipient, so exactly one unread mail is
        // expected.
        EmailManager.sendEmail(new Email(UUID.randomUUID(), "Hello there", new ArrayList<UUID>(Arrays.asList(me)), "body text"));
        assertEquals(1, EmailManager.getEmailsUnread(me).size());
        // Reading prints a Subject line and the body and marks the mail read, so nothing stays
        // unread.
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
    void emailsSavedWithTheWorldAreReadBackWhenAWorldLoads() {
        UUID me = player.func_146103_bH().getId();
        UUID other = UUID.nameUUIDFromBytes("Other".getBytes());
        UUID from = UUID.nameUUIDFromBytes("Sender".getBytes());
        // Creates the account again after the first test deleted it; the reply is not checked.
        Launcher.command("/account create pw");
        EmailManager.sendEmail(new Email(from, "Kept", new ArrayList<UUID>(Arrays.asList(other, me)), "saved text"));
        Launcher.command("/account read");
        // The player has read Kept before the save, while Other has not; its date is kept to
        // compare after the reload.
        String date = find("Kept").getDate();

        // Unsaved is sent only after this save call, so it is not part of what the save holds.
        Launcher.server.func_71267_a(false);
        EmailManager.sendEmail(new Email(from, "Unsaved", new ArrayList<UUID>(Arrays.asList(me)), "lost"));

        // Another dimension's world loading keeps the mail not yet saved.
        int dim = CMCustomDimensionManager.getDimensionManager().createDimension("Mail Test");
        // Loading the new dimension's world must leave the mail in memory as it is, so Unsaved is
        // still found.
        Launcher.server.func_71218_a(dim);
        assertNotNull(find("Unsaved"));
        // The overworld loading reads the saved mail.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(Launcher.overworld));
        assertNull(find("Unsaved"));
        assertTrue(EmailAccounts.accountExistes(null, "player"), "accounts stay with the save");
        Email kept = find("Kept");
        assertNotNull(kept);
        assertEquals(from, kept.getFrom());
        assertEquals(Arrays.asList(other, me), kept.getTo());
        assertEquals("saved text", kept.getTxt());
        // The reloaded mail keeps its sender, recipient order, text and date string, and each
        // recipient's read state.
        assertEquals(date, kept.getDate());
        assertTrue(kept.isUnReadByPlayer(other));
        assertFalse(kept.isUnReadByPlayer(me));
        List<Email> unread = EmailManager.getEmailsUnread(me);
        assertFalse(unread.contains(kept));
    }
}
