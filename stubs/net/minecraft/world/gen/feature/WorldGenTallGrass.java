// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Scatters a plant block on grass around a position. */
public class WorldGenTallGrass extends WorldGenerator {
    private final Block field_150522_a;
    private final int tallGrassMetadata;

    public WorldGenTallGrass(Block block, int meta) {
        this.field_150522_a = block;
        this.tallGrassMetadata = meta;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        // Unlike here, the real one first lowers y through air and leaves.
        for (int i = 0; i < 128; ++i) {
            int px = x + rand.nextInt(8) - rand.nextInt(8);
            int py = y + rand.nextInt(4) - rand.nextInt(4);
            int pz = z + rand.nextInt(8) - rand.nextInt(8);
            Block below = world.func_147439_a(px, py - 1, pz);
            if (world.func_147437_c(px, py, pz) && (below == Blocks.field_150349_c || below == Blocks.field_150346_d)) {
                world.func_147465_d(px, py, pz, field_150522_a, tallGrassMetadata, 2);
            }
        }
        return true;
    }
}
