/*
 * Lets the player rename a saved round by rewriting the "Name" tag in that round's data file.
 * func_73866_w_ must run before the other methods, because it creates nameField and fills it with
 * the display name of the round whose file name matches roundFileName. On submit, func_146284_a
 * reads the file's NBT through SaveHelper, replaces "Name" with the trimmed text, writes it back
 * through TagRoundManager and returns to parentScreen. Cancelling returns without writing.
 */
package com.telronex.CrystalMod.common.util.world.Tag.gui;

import com.telronex.CrystalMod.common.util.IO.SaveHelper;
import com.telronex.CrystalMod.common.util.world.Tag.TagRoundManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;

import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class GuiRenameRound extends GuiScreen
{
    private GuiScreen parentScreen;
    private GuiTextField nameField;
    /**
     * Key used both to find the current display name and to locate the file that is read and
     * rewritten.
     */
    private final String roundFileName;
    private static final String __OBFID = "CL_00000709";

    public GuiRenameRound(GuiScreen parentScreen, String roundFileName)
    {
        this.parentScreen = parentScreen;
        this.roundFileName = roundFileName;
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public void func_73876_c()
    {
        this.nameField.func_146178_a();
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_()
    {
        Keyboard.enableRepeatEvents(true);
        // Clearing first keeps the rename button at list index 0, which func_73869_a reads by
        // position.
        this.field_146292_n.clear();
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 96 + 12, I18n.func_135052_a("selectWorld.renameButton", new Object[0])));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 120 + 12, I18n.func_135052_a("gui.cancel", new Object[0])));
        this.nameField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 100, 60, 200, 20);
        this.nameField.func_146195_b(true);
        // Every round is checked, so if several share the file name, the last match's name is
        // shown; with no match the field stays empty.
        List<RoundFormatComparator> rnds = TagRoundManager.getFRounds();
        for(RoundFormatComparator rnd : rnds){
        	if(rnd.getFileName().equals(roundFileName))
        		this.nameField.func_146180_a(rnd.getDisplayName());
        }
    }

    /**
     * Called when the screen is unloaded. Used to disable keyboard repeat events
     */
    public void func_146281_b()
    {
        Keyboard.enableRepeatEvents(false);
    }

    /**
     * Fired when a control is clicked. This is the equivalent of ActionListener.actionPerformed(ActionEvent e).
     */
    protected void func_146284_a(GuiButton button)
    {
        // Both the buttons and the keyboard path pass through this check, so a disabled rename
        // button writes nothing.
        if (button.field_146124_l)
        {
            if (button.field_146127_k == 1)
            {
                this.field_146297_k.func_147108_a(this.parentScreen);
            }
            else if (button.field_146127_k == 0)
            {
        		// The file is looked up by the same name for reading and writing, so only the
        		// "Name" tag changes and the other stored tags are kept.
        		NBTTagCompound nbt = SaveHelper.getNBTtag(TagRoundManager.getRoundFile(roundFileName));
        		// Surrounding spaces are dropped, so "  Blitz " is saved as "Blitz".
        		nbt.func_74778_a("Name", this.nameField.func_146179_b().trim());
        		TagRoundManager.setRoundNBT(TagRoundManager.getRoundFile(roundFileName), nbt);
        		this.field_146297_k.func_147108_a(this.parentScreen);
            }
        }
    }

    protected void func_73869_a(char typedChar, int keyCode)
    {
        // After each key, button 0's flag is set from the trimmed text, so "   " disables it and
        // "a" enables it.
        this.nameField.func_146201_a(typedChar, keyCode);
        ((GuiButton)this.field_146292_n.get(0)).field_146124_l = this.nameField.func_146179_b().trim().length() > 0;

        // Key code 28 or 156 submits through the same handler as button 0, so blank text is
        // ignored there too.
        if (keyCode == 28 || keyCode == 156)
        {
            this.func_146284_a((GuiButton)this.field_146292_n.get(0));
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        // The superclass handles the button click before the text field gets the same mouse event.
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    /**
     * Draws the screen and all the components in it.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, I18n.func_135052_a("selectWorld.renameTitle", new Object[0]), this.field_146294_l / 2, 20, 16777215);
        this.func_73731_b(this.field_146289_q, I18n.func_135052_a("selectWorld.enterName", new Object[0]), this.field_146294_l / 2 - 100, 47, 10526880);
        this.nameField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
