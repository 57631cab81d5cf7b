package com.telronex.CrystalMod.common.util.world.CDem;

import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;

/**
 * A world type whose overworld is the void, like the crystal void dimension.
 */
public class WorldTypeCrystalMod extends WorldType
{
    public WorldTypeCrystalMod(String name)
    {
        super(name);
    }

    @Override
    public IChunkProvider getChunkGenerator(World world, String generatorOptions)
    {
        // The world's own generator options have no effect; the void layers always apply, with no
        // structures.
        return new ChunkProviderFlat(world, world.func_72905_C(), false, VoidWorldProvider.VOID_LAYERS);
    }
}
