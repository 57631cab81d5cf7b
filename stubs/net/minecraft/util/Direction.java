// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

/** Horizontal directions (0 south, 1 west, 2 north, 3 east). */
public class Direction {
    /** The horizontal direction of a block side (-1 for down/up). */
    public static final int[] field_71579_d = {-1, -1, 2, 0, 1, 3};
}
