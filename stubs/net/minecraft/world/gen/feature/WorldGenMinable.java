// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** An ore vein: up to a number of blocks replacing a target block (stone) along a random line. */
public class WorldGenMinable extends WorldGenerator {
    private final Block field_150519_a;
    private final int numberOfBlocks;
    private final Block field_150518_c;
    private final int mineableBlockMeta;

    public WorldGenMinable(Block block, int number) {
        this(block, number, Blocks.field_150348_b);
    }

    public WorldGenMinable(Block block, int number, Block target) {
        this(block, 0, number, target);
    }

    public WorldGenMinable(Block block, int meta, int number, Block target) {
        this.field_150519_a = block;
        this.mineableBlockMeta = meta;
        this.numberOfBlocks = number;
        this.field_150518_c = target;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        float angle = rand.nextFloat() * (float) Math.PI;
        double x1 = x + 8 + MathHelper.func_76126_a(angle) * numberOfBlocks / 8.0F;
        double x2 = x + 8 - MathHelper.func_76126_a(angle) * numberOfBlocks / 8.0F;
        double z1 = z + 8 + MathHelper.func_76134_b(angle) * numberOfBlocks / 8.0F;
        double z2 = z + 8 - MathHelper.func_76134_b(angle) * numberOfBlocks / 8.0F;
        double y1 = y + rand.nextInt(3) - 2;
        double y2 = y + rand.nextInt(3) - 2;
        for (int i = 0; i <= numberOfBlocks; ++i) {
            double cx = x1 + (x2 - x1) * i / numberOfBlocks;
            double cy = y1 + (y2 - y1) * i / numberOfBlocks;
            double cz = z1 + (z2 - z1) * i / numberOfBlocks;
            double size = rand.nextDouble() * numberOfBlocks / 16.0D;
            double r = (MathHelper.func_76126_a(i * (float) Math.PI / numberOfBlocks) + 1.0F) * size + 1.0D;
            int minX = MathHelper.func_76128_c(cx - r / 2.0D), maxX = MathHelper.func_76128_c(cx + r / 2.0D);
            int minY = MathHelper.func_76128_c(cy - r / 2.0D), maxY = MathHelper.func_76128_c(cy + r / 2.0D);
            int minZ = MathHelper.func_76128_c(cz - r / 2.0D), maxZ = MathHelper.func_76128_c(cz + r / 2.0D);
            for (int bx = minX; bx <= maxX; ++bx) {
                double dx = (bx + 0.5D - cx) / (r / 2.0D);
                if (dx * dx >= 1.0D) continue;
                for (int by = minY; by <= maxY; ++by) {
                    double dy = (by + 0.5D - cy) / (r / 2.0D);
                    if (dx * dx + dy * dy >= 1.0D) continue;
                    for (int bz = minZ; bz <= maxZ; ++bz) {
                        double dz = (bz + 0.5D - cz) / (r / 2.0D);
                        // Blocks are replaced here only when they are identical to the target;
                        // Forge instead asks the found block's isReplaceableOreGen, which by
                        // default makes the same test but can be overridden by other blocks.
                        if (dx * dx + dy * dy + dz * dz < 1.0D && world.func_147439_a(bx, by, bz) == field_150518_c) {
                            world.func_147465_d(bx, by, bz, field_150519_a, mineableBlockMeta, 2);
                        }
                    }
                }
            }
        }
        return true;
    }
}
