/*
 * Builds three coordinate fields and two buttons, and fills the fields with the player's position
 * as whole numbers. On Teleport it parses the fields, sends a "/tp" command and closes. Parsing
 * happens only on the click, so the fields may hold anything while typing, and a bad value just
 * leaves the screen open. The three-slot fields array is shared by every handler and is filled by
 * the setup method. The tick, key, mouse and draw methods rely on that having run.
 */
package com.telronex.CrystalMod.client.GUI.screen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

/**
 * Teleporter screen: three fields hold the destination's x, y and z, filled with the player's
 * own block position when the screen opens. "Teleport" sends the player there through the
 * server's "/tp" command; a field that is not a whole number keeps the screen open.
 */
@SideOnly(Side.CLIENT)
public class GUITeleporter extends GuiScreen
{
    protected final EntityPlayer player;
    protected GuiTextField[] fields = new GuiTextField[3];

    public GUITeleporter(EntityPlayer player)
    {
        this.player = player;
    }

    @Override
    public void func_73866_w_()
    {
        this.field_146292_n.clear();
        // One whole-number value per axis, in x, y, z order, to match the fields.
        int[] pos = { MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v) };
        for (int i = 0; i < 3; i++)
        {
            // Fields are 60 wide and 70 apart, so their left edges sit at centre - 100, centre -
            // 30 and centre + 40.
            fields[i] = new GuiTextField(this.field_146289_q, this.field_146294_l / 2 - 100 + i * 70, 50, 60, 20);
            fields[i].func_146203_f(10);
            fields[i].func_146180_a(String.valueOf(pos[i]));
        }
        fields[0].func_146195_b(true);
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, 80, 98, 20, "Teleport"));
        this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 2, 80, 98, 20, "Cancel"));
    }

    /**
     * The destination typed in the fields, or null when a field is not a whole number.
     */
    private int[] getDestination()
    {
        int[] dest = new int[3];
        for (int i = 0; i < 3; i++)
        {
            try
            {
                // Trimming allows stray spaces, while "12.5", "" or "3000000000" throw and make
                // the whole result null.
                dest[i] = Integer.parseInt(fields[i].func_146179_b().trim());
            }
            catch (NumberFormatException e)
            {
                return null;
            }
        }
        return dest;
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        if (button.field_146127_k == 0)
        {
            int[] dest = getDestination();
            // If a field is invalid, nothing is sent and the screen stays open.
            if (dest == null) return;
            // For example, fields 10, 64 and -5 produce "/tp 10 64 -5".
            this.field_146297_k.field_71439_g.func_71165_d("/tp " + dest[0] + " " + dest[1] + " " + dest[2]);
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }
        else if (button.field_146127_k == 1)
        {
            this.field_146297_k.func_147108_a((GuiScreen)null);
        }
    }

    @Override
    public void func_73876_c()
    {
        for (GuiTextField field : fields) field.func_146178_a();
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode)
    {
        for (GuiTextField field : fields)
        {
            // The first field that takes the key ends the handling; other keys fall through to the
            // default.
            if (field.func_146201_a(typedChar, keyCode)) return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        for (GuiTextField field : fields) field.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, "Teleporter", this.field_146294_l / 2, 20, 16777215);
        this.func_73732_a(this.field_146289_q, "X            Y            Z", this.field_146294_l / 2, 38, 10526880);
        for (GuiTextField field : fields) field.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean func_73868_f()
    {
        return false;
    }
}
