// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.layer;

/** Int arrays for the biome layers. */
public class IntCache {
    /** An int array of the size (a new one each time here). */
    public static synchronized int[] func_76445_a(int size) {
        return new int[size];
    }
}
