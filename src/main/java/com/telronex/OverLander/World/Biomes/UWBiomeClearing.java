/*
 * Biome that overrides the tree and grass pickers and sets two inherited float fields to 0.8 and
 * 0.4 in its constructor.
 */
package com.telronex.OverLander.World.Biomes;

import com.telronex.OverLander.World.UWBiomeBase;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

public class UWBiomeClearing extends UWBiomeBase
{
    public UWBiomeClearing(int id)
    {
        super(id);
        this.field_76748_D = 0.8F;
        this.field_76749_E = 0.4F;
    }
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // One call in ten returns the shared field_76758_O. The rest split evenly between a new
        // shrub and a new WorldGenTrees whose minimum height is 4 plus nextInt(7), so between 4
        // and 10.
        return rand.nextInt(10) == 0 ? field_76758_O : (rand.nextInt(2) == 0 ? new WorldGenShrub(3, 0) : new WorldGenTrees(false, 4 + rand.nextInt(7), 3, 3, true));
    }
    public WorldGenerator func_76730_b(Random rand)
    {
        // A new generator is built on every call, always with Blocks.field_150329_H and metadata
        // 1.
        return new WorldGenTallGrass(Blocks.field_150329_H, 1);
    }
}
