// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** Horizontal directions (0 south, 1 west, 2 north, 3 east). */
public class Direction {
    public static final int[] field_71583_a = {0, -1, 0, 1};
    public static final int[] field_71581_b = {1, 0, -1, 0};
    /** The horizontal direction of a block side (-1 for down/up). */
    public static final int[] field_71579_d = {-1, -1, 2, 0, 1, 3};
    /** The block side of a horizontal direction. */
    public static final int[] field_71582_c = {3, 4, 2, 5};
}
