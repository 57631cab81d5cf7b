package com.telronex.CrystalMod.common.util.world.CDem;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Floating islands of the crystal void: about one chunk in eight gets a stone and dirt island
 * with grass on top and a pool of the given fluid in its middle. Some islands carry a dungeon.
 */
public class GenFloatingIsland implements IWorldGenerator
{
    private final Block fluid;
    private final int fluidMeta;

    public GenFloatingIsland(Block fluid, int fluidMeta)
    {
        this.fluid = fluid;
        this.fluidMeta = fluidMeta;
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        // Only in the crystal void, and there in about one chunk of eight.
        if (world.field_73011_w.field_76574_g != CrystalMod.dimensionId || random.nextInt(8) != 0)
        {
            return;
        }
        // The island is centred in the middle of the chunk: chunk 2 gives block 40.
        int x = chunkX * 16 + 8;
        int z = chunkZ * 16 + 8;
        // Top layer between 50 and 89, radius 3 to 6.
        int y = 50 + random.nextInt(40);
        int radius = 3 + random.nextInt(4);
        for (int dy = 0; dy <= radius; dy++)
        {
            // The island narrows with depth, like a cone hanging under its top.
            int r = radius - dy;
            for (int dx = -r; dx <= r; dx++)
            {
                for (int dz = -r; dz <= r; dz++)
                {
                    // Circle test: at r 3, (2, 2) gives 8, not above 9, and is kept; (3, 1) gives
                    // 10 and is skipped.
                    if (dx * dx + dz * dz > r * r)
                    {
                        continue;
                    }
                    // Grass on the top layer, dirt on the next, stone below.
                    Block block = dy == 0 ? Blocks.field_150349_c : dy == 1 ? Blocks.field_150346_d : Blocks.field_150348_b;
                    world.func_147465_d(x + dx, y - dy, z + dz, block, 0, 2);
                }
            }
        }
        // The pool is one fluid block in place of the top centre grass, only on islands of radius
        // 4 or more.
        if (this.fluid != null && radius > 3)
        {
            world.func_147465_d(x, y, z, this.fluid, this.fluidMeta, 2);
        }
        if (random.nextInt(4) == 0)
        {
            // The dungeon's floor is one block above the top layer.
            new CVoidDungeons().func_76484_a(world, random, x + 1, y + 1, z + 1);
        }
    }
}
