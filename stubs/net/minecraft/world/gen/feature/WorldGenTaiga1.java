// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.world.World;

/** A tall spruce. */
public class WorldGenTaiga1 extends WorldGenAbstractTree {
    public WorldGenTaiga1() {
        super(false);
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        return grow(world, x, y, z, rand.nextInt(5) + 7, 1, 1, 1);
    }
}
