/*
 * Places a lake of the mod's crystal fluid in about one overworld chunk in forty, at a random
 * spot, if that fluid block exists.
 */
package com.telronex.CrystalMod.common.util.world;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenLakes;

/**
 * Lakes of liquid crystal in the overworld, about one chunk in forty.
 */
public class WorldGenCLake implements IWorldGenerator
{
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider)
    {
        if (world.field_73011_w.field_76574_g != 0 || CrystalMod.crystalFluidBlock == null || random.nextInt(40) != 0)
        {
            return;
        }
        // Adding 8 puts the spot 8 to 23 blocks past the chunk's corner: chunkX 2 gives x from 40
        // to 55.
        int x = chunkX * 16 + random.nextInt(16) + 8;
        int y = random.nextInt(128);
        int z = chunkZ * 16 + random.nextInt(16) + 8;
        new WorldGenLakes(CrystalMod.crystalFluidBlock).func_76484_a(world, random, x, y, z);
    }
}
