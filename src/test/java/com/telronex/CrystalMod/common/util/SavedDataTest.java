package com.telronex.CrystalMod.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.telronex.CrystalMod.common.util.Email.Email;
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
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launch.Launcher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** What the mod keeps in the world's save: written when the world saves, read back when asked. */
class SavedDataTest {
    static EntityPlayerMP player;

    @BeforeAll
    static void start() throws Exception {
        Host.start(Side.CLIENT);
        player = Launcher.player;
        player.printChat = false;
    }

    private static Email find(String subject) {
        for (Email email : EmailManager.emails) {
            if (email.getSubject().equals(subject)) {
                return email;
            }
        }
        return null;
    }

    @Test
    void emailsSavedWithTheWorldAreReadBackWhenAWorldLoads() {
        UUID me = player.func_146103_bH().getId();
        UUID other = UUID.nameUUIDFromBytes("Other".getBytes());
        UUID from = UUID.nameUUIDFromBytes("Sender".getBytes());
        Launcher.command("/account create pw");
        EmailManager.sendEmail(new Email(from, "Kept", new ArrayList<UUID>(Arrays.asList(other, me)), "saved text"));
        Launcher.command("/account read");
        String date = find("Kept").getDate();

        Launcher.server.func_71267_a(false);
        EmailManager.sendEmail(new Email(from, "Unsaved", new ArrayList<UUID>(Arrays.asList(me)), "lost"));

        // Loading a world (here a new custom dimension's) reads the saved mail.
        int dim = CMCustomDimensionManager.getDimensionManager().createDimension("Mail Test");
        Launcher.server.func_71218_a(dim);
        assertNull(find("Unsaved"));
        Email kept = find("Kept");
        assertNotNull(kept);
        assertEquals(from, kept.getFrom());
        assertEquals(Arrays.asList(other, me), kept.getTo());
        assertEquals("saved text", kept.getTxt());
        assertEquals(date, kept.getDate());
        assertTrue(kept.isUnReadByPlayer(other));
        assertFalse(kept.isUnReadByPlayer(me));
        List<Email> unread = EmailManager.getEmailsUnread(me);
        assertFalse(unread.contains(kept));
    }

    @Test
    void theWorldBorderSavedWithTheWorldIsReadBackByUpdate() {
        Launcher.command("/worldborder masterEnable true");
        Launcher.command("/worldborder center 100 -50");
        Launcher.command("/worldborder set 64");
        WorldBorder border = WorldBorderEventHandler.getBorder();
        double centerX = border.getCenterX(), centerZ = border.getCenterZ();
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
}
