// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** A screen showing a container's slots. */
public class GuiContainer extends GuiScreen {
    /** Size of the drawn area. */
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    /** The container shown. */
    public Container field_147002_h;
    /** Left and top of the drawn area. */
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container container) {
        this.field_147002_h = container;
    }

    /** Centres the drawn area. */
    public void func_73866_w_() {
        // The player's open container is not set to this one here, unlike the real screen.
        super.func_73866_w_();
        this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
        this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    /** Draws the background of the drawn area. */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
    }

    /** Draws the labels in front of the drawn area. */
    protected void func_146979_b(int mouseX, int mouseY) {
    }

    /** Number keys 1-9 move the slot under the mouse to the hotbar; no mouse is attached here. */
    protected boolean func_146983_a(int keyCode) {
        return false;
    }

    public boolean func_73868_f() {
        return false;
    }
}
