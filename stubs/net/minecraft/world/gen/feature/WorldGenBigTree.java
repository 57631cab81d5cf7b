// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.world.World;

/** A big tree (taller, wider crown). */
public class WorldGenBigTree extends WorldGenAbstractTree {
    public WorldGenBigTree(boolean notify) {
        super(notify);
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        return grow(world, x, y, z, 8 + rand.nextInt(6), 3, 0, 0);
    }
}
