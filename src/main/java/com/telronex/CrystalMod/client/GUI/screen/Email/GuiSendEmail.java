/*
 * Builds the compose screen from three text fields, Send and Cancel buttons and one button per
 * contact, then routes clicks and keys to them. Send splits the To field into names and maps each
 * to a player id through EmailManager, dropping repeats. It then builds an Email from the sender,
 * the trimmed subject, the ids and the text. The screen goes back to the parent only if sending
 * worked. The contacts list is shared by the setup and click handling: contact button ids index
 * into it from 2 upward, so the list and the buttons must be rebuilt together.
 */
package com.telronex.CrystalMod.client.GUI.screen.Email;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.Email.Email;
import com.telronex.CrystalMod.common.util.Email.EmailManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Writes a new email: the names it goes to (separated by commas or spaces), a subject and the
 * text. Each contact button adds that contact to the names. "Send" sends it to players the server
 * knows and goes back to the inbox; "Cancel" goes back without sending.
 */
@SideOnly(Side.CLIENT)
public class GuiSendEmail extends GuiScreen
{
    protected GuiScreen parent;
    protected GuiTextField toField;
    protected GuiTextField subjectField;
    protected GuiTextField textField;
    /**
     * Replaced on each rebuild; the contact button with id n stands for entry n - 2.
     */
    protected List<EmailContact> contacts = new ArrayList<EmailContact>();

    public GuiSendEmail(GuiScreen parent)
    {
        this.parent = parent;
    }

    public void func_73866_w_()
    {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        this.field_146292_n.clear();
        // The layout is a 300-wide column centred on the screen: labels start at left, and fields
        // start at left + 60 with width 240, so both end at left + 300.
        int left = this.field_146294_l / 2 - 150;
        this.toField = new GuiTextField(this.field_146289_q, left + 60, 30, 240, 20);
        this.toField.func_146203_f(200);
        // Only the To field starts focused, so typing goes there first.
        this.toField.func_146195_b(true);
        this.subjectField = new GuiTextField(this.field_146289_q, left + 60, 56, 240, 20);
        this.subjectField.func_146203_f(100);
        this.textField = new GuiTextField(this.field_146289_q, left + 60, 82, 240, 20);
        this.textField.func_146203_f(1000);
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 154, this.field_146295_m - 28, 150, 20, "Send"));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 4, this.field_146295_m - 28, 150, 20, "Cancel"));
        // Falls back to a fresh handler when there is no shared instance, so contacts can still be
        // read.
        EmailFuncHandler handler = EmailFuncHandler.INSTANCE() != null ? EmailFuncHandler.INSTANCE() : new EmailFuncHandler();
        this.contacts = handler.getContacts();
        // Contact buttons have ids 2 and up, two in a row under the text field.
        for (int i = 0; i < contacts.size(); i++)
        {
            // Two per row, 152 apart: contact i = 3 goes to column 1 (x = left + 152) and row 1 (y
            // = 112 + 22 = 134).
            this.field_146292_n.add(new GuiButton(2 + i, left + (i % 2) * 152, 112 + (i / 2) * 22, 148, 20, contacts.get(i).getDisplayName()));
        }
    }

    public void func_73876_c()
    {
        this.toField.func_146178_a();
        this.subjectField.func_146178_a();
        this.textField.func_146178_a();
    }

    public boolean func_73868_f()
    {
        return false;
    }

    /**
     * Adds a name to the "To" field.
     */
    private void addRecipient(String name)
    {
        // Trimming makes a To field of only spaces count as empty; "alice" plus "bob" gives
        // "alice, bob", and empty plus "bob" gives "bob".
        String to = this.toField.func_146179_b().trim();
        this.toField.func_146180_a(to.isEmpty() ? name : to + ", " + name);
    }

    /**
     * The names typed in the "To" field.
     */
    private List<String> getRecipientNames()
    {
        List<String> names = new ArrayList<String>();
        // Splits on runs of commas and whitespace, so "a, b  c" gives a, b and c; a leading
        // separator yields an empty first piece, which the check below drops.
        for (String n : this.toField.func_146179_b().split("[,\\s]+"))
        {
            if (!n.isEmpty()) names.add(n);
        }
        return names;
    }

    /**
     * Sends the email when it has names that all belong to players the server knows; otherwise
     * sends nothing. True when sent.
     */
    private boolean send()
    {
        List<String> names = getRecipientNames();
        // With no names, nothing is sent and the screen stays open.
        if (names.isEmpty())
        {
            return false;
        }
        List<UUID> to = new ArrayList<UUID>();
        for (String name : names)
        {
            EntityPlayer target = CrystalMod.serverProxy.getPlayerForUsername(name);
            // A single unknown name stops the whole send, so no recipient gets it.
            if (target == null)
            {
                return false;
            }
            UUID id = EmailManager.getCorrectName(target);
            // Repeated names, or two names for the same player, collapse to one id.
            if (!to.contains(id)) to.add(id);
        }
        EntityPlayer player = this.field_146297_k.field_71439_g;
        // The subject is trimmed, but the body text is kept exactly as typed.
        Email email = new Email(EmailManager.getCorrectName(player), this.subjectField.func_146179_b().trim(), to, this.textField.func_146179_b());
        EmailManager.sendEmail(email);
        ChatHandler.sendMessageToPlayer("Sent Email '" + email.getSubject() + "'", player, ChatHandler.GREEN);
        return true;
    }

    protected void func_146284_a(GuiButton button)
    {
        // Disabled buttons do nothing.
        if (!button.field_146124_l) return;
        if (button.field_146127_k == 0)
        {
            // If sending fails, the screen stays open with the typed text intact.
            if (send()) this.field_146297_k.func_147108_a(this.parent);
        }
        else if (button.field_146127_k == 1)
        {
            this.field_146297_k.func_147108_a(this.parent);
        }
        else if (button.field_146127_k >= 2 && button.field_146127_k - 2 < this.contacts.size())
        {
            // The bounds check above ignores ids past the end of the current contacts list.
            addRecipient(this.contacts.get(button.field_146127_k - 2).getDisplayName());
        }
    }

    protected void func_73869_a(char typedChar, int keyCode)
    {
        // The || stops at the first field that takes the key; only keys that no field takes reach
        // the default handling.
        if (this.toField.func_146201_a(typedChar, keyCode) || this.subjectField.func_146201_a(typedChar, keyCode) || this.textField.func_146201_a(typedChar, keyCode))
        {
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        // Button clicks are handled first, then each field is given the same click.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.toField.func_146192_a(mouseX, mouseY, mouseButton);
        this.subjectField.func_146192_a(mouseX, mouseY, mouseButton);
        this.textField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        int left = this.field_146294_l / 2 - 150;
        this.func_73732_a(this.field_146289_q, "New Email", this.field_146294_l / 2, 10, 16777215);
        // Each label sits 6 below its field's top (36 against 30, and so on) to line up with the
        // field's text.
        this.func_73731_b(this.field_146289_q, "To:", left, 36, 16777215);
        this.func_73731_b(this.field_146289_q, "Subject:", left, 62, 16777215);
        this.func_73731_b(this.field_146289_q, "Text:", left, 88, 16777215);
        this.toField.func_146194_f();
        this.subjectField.func_146194_f();
        this.textField.func_146194_f();
        // Called last, so the buttons are drawn over the background and labels.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
