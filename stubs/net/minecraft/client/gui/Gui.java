// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.gui;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** Base of screens and widgets; drawing does nothing here. */
public class Gui {
    /** The texture of the HUD icons. */
    public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");
    /** The depth that this element draws at. */
    protected float field_73735_i;
    protected float zLevel;

    /** Fills a rectangle with a colour. */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    /** Draws a part of the bound texture. */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    /** Draws a string centred on x. */
    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
    }

    /** Draws a string with a shadow. */
    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
    }

    /** Fills a rectangle with a vertical gradient. */
    protected void func_73733_a(int left, int top, int right, int bottom, int colorTop, int colorBottom) {
    }

    /** Draws an icon of the bound texture atlas. */
    public void func_94065_a(int x, int y, IIcon icon, int width, int height) {
    }

    /** Draws a part of a texture of the given size. */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }

    /** Draws a part of a texture of the given size, scaled to width x height. */
    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {
    }
}
