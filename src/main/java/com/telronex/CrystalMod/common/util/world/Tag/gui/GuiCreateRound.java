/*
 * Form for a new saved tag round. The Create button is enabled only while the name is non-blank
 * and both numbers parse as positive whole numbers. Create turns minutes into ticks and writes the
 * round as NBT to a file named after the cleaned name. func_146318_a can prefill the fields from
 * an existing round. Cancel and Create both return to the parent screen.
 */
package com.telronex.CrystalMod.common.util.world.Tag.gui;

import com.telronex.CrystalMod.common.util.world.Tag.TagRound;
import com.telronex.CrystalMod.common.util.world.Tag.TagRoundManager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSettings;

import org.lwjgl.input.Keyboard;

/**
 * Screen for making a new saved round: its name, time limit in minutes, score limit and whether
 * tag-backs are allowed. The round is saved to a file named after it, then the parent screen
 * comes back.
 */
@SideOnly(Side.CLIENT)
public class GuiCreateRound extends GuiScreen
{
    private GuiScreen parentScreen;
    private GuiTextField nameField;
    private GuiTextField timeField;
    private GuiTextField scoreField;
    private GuiButton tagBacksButton;
    private String roundName = "New Round";
    private int minutes = 10;
    private int scoreLimit = 10;
    private boolean tagBacks = false;
    /**
     * No control on this screen changes the game type; it stays ADVENTURE unless func_146318_a
     * copies one in.
     */
    private WorldSettings.GameType gameType = WorldSettings.GameType.ADVENTURE;

    public GuiCreateRound(GuiScreen parentScreen)
    {
        this.parentScreen = parentScreen;
    }

    /**
     * Starts from a copy of an existing round's settings.
     */
    public void func_146318_a(RoundFormatComparator round)
    {
        // These fields reach the text boxes only when func_146318_a runs before func_73866_w_,
        // which reads them.
        this.roundName = I18n.func_135052_a("selectWorld.newWorld.copyOf", new Object[] {round.getDisplayName()});
        // Integer division drops part minutes, and max keeps at least 1: one and a half minutes of
        // ticks gives 1, half a minute gives 0 and then 1.
        this.minutes = Math.max(1, round.getMaxTime() / (int)TagRound.MINUTE);
        this.scoreLimit = round.getMaxScore();
        this.tagBacks = round.areTagBacksEnabled();
        this.gameType = round.getEnumGameType();
    }

    public void func_73876_c()
    {
        this.nameField.func_146178_a();
        this.timeField.func_146178_a();
        this.scoreField.func_146178_a();
    }

    /**
     * Button ids 0 (Create), 1 (Cancel) and 2 (tag-backs) are what func_146284_a switches on.
     * Create must be added first, because updateButtons and the Enter key reach it as list entry
     * 0.
     */
    public void func_73866_w_()
    {
        Keyboard.enableRepeatEvents(true);
        this.field_146292_n.clear();
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 155, this.field_146295_m - 28, 150, 20, I18n.func_135052_a("selectWorld.create", new Object[0])));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 5, this.field_146295_m - 28, 150, 20, I18n.func_135052_a("gui.cancel", new Object[0])));
        this.tagBacksButton = new GuiButton(2, this.field_146294_l / 2 - 75, 150, 150, 20, "");
        this.field_146292_n.add(this.tagBacksButton);
        this.nameField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 100, 40, 200, 20);
        this.nameField.func_146195_b(true);
        this.nameField.func_146180_a(this.roundName);
        this.timeField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 100, 80, 200, 20);
        this.timeField.func_146180_a(String.valueOf(this.minutes));
        this.scoreField = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 100, 120, 200, 20);
        this.scoreField.func_146180_a(String.valueOf(this.scoreLimit));
        // This has to run after the text fields exist, because it reads their text.
        this.updateButtons();
    }

    private void updateButtons()
    {
        // Create is disabled while any value is invalid: a time of "0" parses to 0 and "abc" to
        // -1, and both fail the check.
        this.tagBacksButton.field_146126_j = "Tag-backs: " + (this.tagBacks ? I18n.func_135052_a("options.on", new Object[0]) : I18n.func_135052_a("options.off", new Object[0]));
        ((GuiButton)this.field_146292_n.get(0)).field_146124_l = this.nameField.func_146179_b().trim().length() > 0 && parse(this.timeField.func_146179_b()) > 0 && parse(this.scoreField.func_146179_b()) > 0;
    }

    /**
     * A whole number, or -1 for anything else.
     */
    private static int parse(String text)
    {
        // " 15 " gives 15. "1.5", an empty box and numbers beyond int range all throw, so they
        // give -1.
        try
        {
            return Integer.parseInt(text.trim());
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    public void func_146281_b()
    {
        // Turns off the key repeat that func_73866_w_ turned on.
        Keyboard.enableRepeatEvents(false);
    }

    protected void func_146284_a(GuiButton button)
    {
        // The Enter key calls this directly with Create, so this guard alone stops a round being
        // made from invalid fields.
        if (!button.field_146124_l)
        {
            return;
        }
        if (button.field_146127_k == 1)
        {
            this.field_146297_k.func_147108_a(this.parentScreen);
        }
        else if (button.field_146127_k == 2)
        {
            this.tagBacks = !this.tagBacks;
            this.updateButtons();
        }
        else if (button.field_146127_k == 0)
        {
            String name = this.nameField.func_146179_b().trim();
            // Each character other than letters, digits, underscore, hyphen and space becomes an
            // underscore, so "Round #2!" is saved as "Round _2_".
            String fileName = name.replaceAll("[^A-Za-z0-9_\\- ]", "_");
            TagRound round = new TagRound(name, this.gameType, parse(this.timeField.func_146179_b()) * (int)TagRound.MINUTE, parse(this.scoreField.func_146179_b()), this.tagBacks, false);
            NBTTagCompound nbt = new NBTTagCompound();
            round.writeToNBT(nbt);
            // The file is created before its NBT is stored into it.
            TagRoundManager.createRoundFile(fileName);
            TagRoundManager.setRoundNBT(fileName, nbt);
            this.field_146297_k.func_147108_a(this.parentScreen);
        }
    }

    protected void func_73869_a(char typedChar, int keyCode)
    {
        // Only the first focused field, in this order, gets the key.
        if (this.nameField.func_146206_l())
        {
            this.nameField.func_146201_a(typedChar, keyCode);
        }
        else if (this.timeField.func_146206_l())
        {
            this.timeField.func_146201_a(typedChar, keyCode);
        }
        else if (this.scoreField.func_146206_l())
        {
            this.scoreField.func_146201_a(typedChar, keyCode);
        }
        // This runs after every key, so Create's enabled state follows the typing and is current
        // before the Enter check below.
        this.updateButtons();
        // 28 and 156 are LWJGL's Enter and numpad Enter.
        if (keyCode == 28 || keyCode == 156)
        {
            this.func_146284_a((GuiButton)this.field_146292_n.get(0));
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Each field gets the click so that it can take or lose focus.
        this.nameField.func_146192_a(mouseX, mouseY, mouseButton);
        this.timeField.func_146192_a(mouseX, mouseY, mouseButton);
        this.scoreField.func_146192_a(mouseX, mouseY, mouseButton);
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        // 16777215 is 0xFFFFFF, white. The labels use 10526880, 0xA0A0A0 grey, and each sits 10
        // pixels above its field.
        this.func_73732_a(this.field_146289_q, "Create Round", this.field_146294_l / 2, 20, 16777215);
        this.func_73731_b(this.field_146289_q, "Name", this.field_146294_l / 2 - 100, 30, 10526880);
        this.nameField.func_146194_f();
        this.func_73731_b(this.field_146289_q, "Time limit (minutes)", this.field_146294_l / 2 - 100, 70, 10526880);
        this.timeField.func_146194_f();
        this.func_73731_b(this.field_146289_q, "Score limit", this.field_146294_l / 2 - 100, 110, 10526880);
        this.scoreField.func_146194_f();
        // The superclass draws the buttons after the labels.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
