// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;

/** Draws held items; nothing is drawn here. */
public class ItemRenderer {
    private final Minecraft mc;

    public ItemRenderer(Minecraft mc) {
        this.mc = mc;
    }

    /** Draws an icon as a flat item of the given thickness. */
    public static void func_78439_a(Tessellator tessellator, float maxU, float minV, float minU, float maxV, int width, int height, float thickness) {
    }
}
