// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A tree: a trunk of logs on grass or dirt with a crown of leaves. */
public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) {
        super(notify);
    }

    protected boolean func_150523_a(Block block) {
        return block.isAir(null, 0, 0, 0) || block == Blocks.field_150362_t || block == Blocks.field_150361_u || block == Blocks.field_150349_c
                || block == Blocks.field_150346_d || block == Blocks.field_150364_r || block == Blocks.field_150363_s || block == Blocks.field_150345_g;
    }

    /** Grows a tree of a height with a crown of a radius, if the ground is soil and there is room. */
    protected boolean grow(World world, int x, int y, int z, int height, int radius, int woodMeta, int leafMeta) {
        // grow exists only in this stub; each real tree class lays out its own trunk and crown.
        if (y < 1 || y + height + 1 > 256) return false;
        Block soil = world.func_147439_a(x, y - 1, z);
        if (soil != Blocks.field_150349_c && soil != Blocks.field_150346_d && soil != Blocks.field_150458_ak) return false;
        for (int i = 0; i <= height; i++) {
            if (!func_150523_a(world.func_147439_a(x, y + i, z))) return false;
        }
        func_150515_a(world, x, y - 1, z, Blocks.field_150346_d);
        for (int ly = y + height - 3; ly <= y + height; ly++) {
            int r = ly >= y + height - 1 ? Math.max(1, radius - 1) : radius;
            for (int lx = x - r; lx <= x + r; lx++) {
                for (int lz = z - r; lz <= z + r; lz++) {
                    if (world.func_147439_a(lx, ly, lz).isAir(world, lx, ly, lz)) func_150516_a(world, lx, ly, lz, Blocks.field_150362_t, leafMeta);
                }
            }
        }
        for (int i = 0; i < height; i++) func_150516_a(world, x, y + i, z, Blocks.field_150364_r, woodMeta);
        return true;
    }
}
