// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Places a feature in a world. */
public abstract class WorldGenerator {
    private final boolean doBlockNotify;

    public WorldGenerator() {
        this(false);
    }

    public WorldGenerator(boolean notify) {
        this.doBlockNotify = notify;
    }

    /** Places the feature at a position; returns whether it was placed. */
    public abstract boolean func_76484_a(World world, Random rand, int x, int y, int z);

    /** Sets a block (telling neighbours only when the generator was made to). */
    protected void func_150515_a(World world, int x, int y, int z, Block block) {
        func_150516_a(world, x, y, z, block, 0);
    }

    protected void func_150516_a(World world, int x, int y, int z, Block block, int meta) {
        world.func_147465_d(x, y, z, block, meta, doBlockNotify ? 3 : 2);
    }
}
