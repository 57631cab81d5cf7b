// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.world.World;

/** A bush: one log with leaves around. */
public class WorldGenShrub extends WorldGenTrees {
    private final int field_150527_b;
    private final int field_150528_a;

    public WorldGenShrub(int woodMeta, int leafMeta) {
        super(false);
        this.field_150528_a = woodMeta;
        this.field_150527_b = leafMeta;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        return grow(world, x, y, z, 1, 2, field_150528_a, field_150527_b);
    }
}
