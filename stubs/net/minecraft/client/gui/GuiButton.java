// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/** A button of a screen. */
public class GuiButton extends Gui {
    /** The texture of the buttons. */
    protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");
    /** Width and height. */
    public int field_146120_f;
    public int field_146121_g;
    /** Position. */
    public int field_146128_h;
    public int field_146129_i;
    /** Label. */
    public String field_146126_j;
    /** Id, passed to the screen's button handler. */
    public int field_146127_k;
    /** Enabled. */
    public boolean field_146124_l = true;
    /** Visible. */
    public boolean field_146125_m = true;

    public GuiButton(int id, int x, int y, String label) {
        this(id, x, y, 200, 20, label);
    }

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = label;
    }

    /** Draws the button. */
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
    }

    /** Whether a click at the mouse position presses this button. */
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
