package com.telronex.CrystalMod.common.magic;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Places magic nodes in the overworld: about one chunk in thirty gets a node floating a few
 * blocks above the ground.
 */
public class MagicWorldGenerator implements IWorldGenerator
{
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        worldGeneration(random, chunkX, chunkZ, world, true);
    }

    /**
     * newGen is false when an already generated chunk is being regenerated.
     */
    public void worldGeneration(Random random, int chunkX, int chunkZ, World world, boolean newGen)
    {
        // Dimension 0 only, and only once the node block exists; one chunk in 30 goes on.
        if (world.field_73011_w.field_76574_g != 0 || CrystalMod.blockNode == null || random.nextInt(30) != 0)
        {
            return;
        }
        // A random column inside the chunk: chunk 2 gives x from 32 to 47.
        int x = chunkX * 16 + random.nextInt(16);
        int z = chunkZ * 16 + random.nextInt(16);
        // The node goes 3 to 7 blocks above that column's height value, only below 250 and only
        // into air.
        int y = world.func_72825_h(x, z) + 3 + random.nextInt(5);
        if (y < 250 && world.func_147437_c(x, y, z))
        {
            world.func_147465_d(x, y, z, CrystalMod.blockNode, 0, 2);
        }
    }
}
