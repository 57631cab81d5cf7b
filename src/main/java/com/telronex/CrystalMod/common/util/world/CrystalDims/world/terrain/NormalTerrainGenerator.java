/*
 * Fills chunk arrays column by column from a height function made of two waves whose phases come
 * from the world seed, so the same seed always gives the same land. generate lays down bedrock,
 * stone and water. replaceBlocksForBiome then works out the same heights again and changes the top
 * stone layers. setup must run before either method, because it sets the phases.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.world.terrain;

import com.telronex.CrystalMod.common.util.world.CrystalDims.world.GenericChunkProvider;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Rolling land: stone up to a height that rises and falls smoothly (between about 56 and 80,
 * set by the world seed), water up to sea level 63 over lower ground, bedrock at the bottom. The
 * biome's top and filler blocks cover the stone.
 * Arrays hold 256 blocks per column: index (x * 16 + z) * 256 + y.
 */
public class NormalTerrainGenerator implements BaseTerrainGenerator
{
    public static final int SEA_LEVEL = 63;

    protected World world;
    protected GenericChunkProvider provider;
    private double phaseX;
    private double phaseZ;

    @Override
    public void setup(World world, GenericChunkProvider providerGeneric)
    {
        this.world = world;
        this.provider = providerGeneric;
        Random random = new Random(world.func_72905_C());
        this.phaseX = random.nextDouble() * Math.PI * 2.0D;
        // Both phases are drawn from a Random seeded with the world seed, so each world has fixed
        // offsets between 0 and 2 pi.
        this.phaseZ = random.nextDouble() * Math.PI * 2.0D;
    }

    public int getHeight(int x, int z)
    {
        // The two terms are summed and then cast, which truncates toward zero; e.g. terms of 3.7
        // and -1.2 give 68 + (int)2.5 = 70.
        return 68 + (int)(6.0D * Math.sin(x / 24.0D + this.phaseX) + 6.0D * Math.cos(z / 32.0D + this.phaseZ));
    }

    @Override
    public void generate(int chunkX, int chunkZ, Block[] blocks, byte[] metadata)
    {
        for (int x = 0; x < 16; x++)
        {
            for (int z = 0; z < 16; z++)
            {
                int height = getHeight(chunkX * 16 + x, chunkZ * 16 + z);
                // The column's start in the flat array, with x major; e.g. x 1, z 2 gives (16 + 2)
                // * 256 = 4608.
                int column = (x * 16 + z) * 256;
                for (int y = 0; y < 256; y++)
                {
                    // null marks the empty space above land and water.
                    Block block = null;
                    if (y == 0)
                    {
                        block = Blocks.field_150357_h;
                    }
                    else if (y <= height)
                    {
                        block = Blocks.field_150348_b;
                    }
                    else if (y <= SEA_LEVEL)
                    {
                        block = Blocks.field_150355_j;
                    }
                    blocks[column + y] = block;
                }
            }
        }
    }

    @Override
    public void replaceBlocksForBiome(int chunkX, int chunkZ, Block[] blocks, byte[] metadata, BiomeGenBase[] biomes)
    {
        for (int x = 0; x < 16; x++)
        {
            for (int z = 0; z < 16; z++)
            {
                // The biome array is indexed z-major (x + z * 16), unlike the x-major column index
                // of the block array.
                BiomeGenBase biome = biomes[x + z * 16];
                int column = (x * 16 + z) * 256;
                // The height is worked out again rather than stored, so it matches generate only
                // while both passes call the same getHeight.
                int height = getHeight(chunkX * 16 + x, chunkZ * 16 + z);
                // Reaches up to four blocks down from the surface and stops above y 0, so the
                // bedrock is never replaced.
                for (int depth = 0; depth < 4 && height - depth > 0; depth++)
                {
                    int y = height - depth;
                    // Stops at the first block that is not stone, leaving everything below it as
                    // it was.
                    if (blocks[column + y] != Blocks.field_150348_b)
                    {
                        break;
                    }
                    // Columns below sea level get one fixed surface block and three of another
                    // beneath, whatever the biome; e.g. height 60 changes y 60, then 59 to 57.
                    if (height < SEA_LEVEL)
                    {
                        blocks[column + y] = depth == 0 ? Blocks.field_150354_m : Blocks.field_150346_d;
                    }
                    else
                    {
                        // Height 63 counts as land here; e.g. height 70 gets the biome's top block
                        // at 70 and filler from 69 to 67.
                        blocks[column + y] = depth == 0 ? biome.field_76752_A : biome.field_76753_B;
                    }
                }
            }
        }
    }
}
