/*
 * Draws a fixed 20 by 20 textless button from the mod's email widget texture, switching to a
 * second image while the mouse is over it.
 */
package com.telronex.CrystalMod.client.GUI.screen.Email;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiButtonDelete extends GuiButton
{
    private static final String __OBFID = "CL_00000672";

    public GuiButtonDelete(int id,  int x, int y)
    {
        super(id, x, y, 20, 20, "");
    }

    /**
     * Draws this button to the screen.
     */
    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (this.field_146125_m) {
        	mc.func_110434_K().func_110577_a(new ResourceLocation("crystalmod", "textures/gui/Email/widgets.png"));
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The mouse counts as over the button only inside a half-open rectangle, so a pointer
            // exactly on the far right or bottom edge is outside.
            boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            int textureY = 0;
            if (hovered) {
                // The hovered image sits one button-height below the normal one in widgets.png,
                // both starting at texture x 0.
                textureY = textureY+ this.field_146121_g;
            }
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, textureY, this.field_146120_f, this.field_146121_g);
        }
    }
}
