// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.world.World;

/** A block that bone meal grows. */
public interface IGrowable {
    /** Whether it can still grow. */
    boolean func_149851_a(World world, int x, int y, int z, boolean isClient);

    /** Whether a use of bone meal should grow it. */
    boolean func_149852_a(World world, Random rand, int x, int y, int z);

    /** Grows it. */
    void func_149853_b(World world, Random rand, int x, int y, int z);
}
