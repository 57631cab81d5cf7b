/*
 * Serves every dimension registered under the custom provider id. The dimension's name comes from
 * the manager's saved map, and its chunks come from a GenericChunkProvider with normal terrain.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.world;

import com.telronex.CrystalMod.common.util.world.CrystalDims.CMCustomDimensionManager;
import com.telronex.CrystalMod.common.util.world.CrystalDims.world.terrain.NormalTerrainGenerator;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * The provider of every custom dimension: normal rolling terrain, named as its dimension was.
 */
public class GenericWorldProvider extends WorldProvider
{
    @Override
    public String func_80007_l()
    {
        String name = CMCustomDimensionManager.getDimensionName(this.field_76574_g);
        // Falls back to a numbered name when the manager has no instance or no entry for the id;
        // e.g. id 7 gives "Crystal Dimension 7".
        return name == null ? "Crystal Dimension " + this.field_76574_g : name;
    }

    @Override
    public IChunkProvider func_76555_c()
    {
        // Each chunk provider gets its own terrain generator, which takes its phases from the
        // world seed.
        return new GenericChunkProvider(this.field_76579_a, this.field_76579_a.func_72905_C(), new NormalTerrainGenerator());
    }
}
