/*
 * Places at most one solid sphere of the given block per chunk, and only in the crystal void
 * dimension. Each call rolls one in sixteen, then picks a radius and a height, centers the sphere
 * on the chunk's middle column, and fills every block whose squared distance from the center is
 * within the squared radius.
 */
package com.telronex.CrystalMod.common.util.world.CDem;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Solid spheres of one block floating in the crystal void, about one chunk in sixteen, with a
 * radius up to the given size.
 */
public class GenSpheresMyst implements IWorldGenerator
{
    private final int maxRadius;
    private final Block block;

    public GenSpheresMyst(int maxRadius, Block block)
    {
        this.maxRadius = maxRadius;
        this.block = block;
    }

    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        if (world.field_73011_w.field_76574_g != CrystalMod.dimensionId || random.nextInt(16) != 0)
        {
            return;
        }
        // The radius runs from 2 to maxRadius; e.g. maxRadius 5 gives 2 + nextInt(4), so 2 to 5.
        // Math.max keeps the bound at least 1, so a maxRadius of 1 or less still gives radius 2.
        int r = 2 + random.nextInt(Math.max(1, this.maxRadius - 1));
        // The center sits 8 blocks into the chunk, so a sphere with a radius over 8 reaches into
        // neighbouring chunks.
        int x = chunkX * 16 + 8;
        // The center height is 30 to 109.
        int y = 30 + random.nextInt(80);
        int z = chunkZ * 16 + 8;
        for (int dx = -r; dx <= r; dx++)
        {
            for (int dy = -r; dy <= r; dy++)
            {
                for (int dz = -r; dz <= r; dz++)
                {
                    if (dx * dx + dy * dy + dz * dz <= r * r)
                    {
                        world.func_147465_d(x + dx, y + dy, z + dz, this.block, 0, 2);
                    }
                }
            }
        }
    }
}
