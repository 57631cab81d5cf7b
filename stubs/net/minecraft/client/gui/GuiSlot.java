// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

/** A scrolling list of rows inside a screen. Drawing does nothing here. */
public abstract class GuiSlot {
    protected final Minecraft field_148161_k;
    /** Width, height, top and bottom of the list area, its left edge. */
    public int field_148155_a;
    public int field_148158_l;
    public int field_148153_b;
    public int field_148154_c;
    public int field_148152_e;
    /** Height of a row. */
    public final int field_148149_f;
    /** Space above the first row. */
    protected int field_148160_j;
    private float amountScrolled;

    public GuiSlot(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
        this.field_148161_k = mc;
        this.field_148155_a = width;
        this.field_148158_l = height;
        this.field_148153_b = top;
        this.field_148154_c = bottom;
        this.field_148149_f = slotHeight;
        this.field_148152_e = 0;
    }

    /** The number of rows. */
    protected abstract int func_148127_b();

    /** A row was clicked. */
    protected abstract void func_148144_a(int index, boolean doubleClick, int mouseX, int mouseY);

    /** Whether the row is the selected one. */
    protected abstract boolean func_148131_a(int index);

    /** Draws the list's background. */
    protected abstract void func_148123_a();

    /** Draws a row. */
    protected abstract void func_148126_a(int index, int x, int y, int height, Tessellator tessellator, int mouseX, int mouseY);

    /** The height of all rows. */
    protected int func_148138_e() {
        return func_148127_b() * field_148149_f + field_148160_j;
    }

    /** The width of a row. */
    public int func_148139_c() {
        return 220;
    }

    /** How far the list is scrolled. */
    public int func_148148_g() {
        // Always 0 here, as nothing changes the scroll amount.
        return (int) amountScrolled;
    }

    /** Sets the ids of the screen's scroll-up and scroll-down buttons. */
    public void func_148134_d(int scrollUpId, int scrollDownId) {
    }

    /** A button of the screen was pressed. */
    public void func_148147_a(GuiButton button) {
    }

    /** Draws the list. */
    public void func_148128_a(int mouseX, int mouseY, float partialTicks) {
        // The real list also reads mouse clicks here; rows are never clicked in this stub.
        func_148123_a();
    }
}
