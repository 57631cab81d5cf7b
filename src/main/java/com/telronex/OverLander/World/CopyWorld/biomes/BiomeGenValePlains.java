/*
 * Vale biome. It adds horses, clears only the ambient list, sets decorator values with -999 for
 * field_76802_A, and grows taiga trees. Its water multiplier matches the 0x53533B passed to
 * func_76739_b.
 */
package com.telronex.OverLander.World.CopyWorld.biomes;

import com.telronex.OverLander.World.CopyWorld.UWBiome;

import java.util.Random;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTaiga1;
import net.minecraft.world.gen.feature.WorldGenTaiga2;

public class BiomeGenValePlains extends UWBiome
{

	public BiomeGenValePlains(int id)
	{
		super(id);
		// Weight 5, spawning in groups of 2 to 6.
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityHorse.class, 5, 2, 6));
		// Unlike the sibling biomes, this one leaves the UW monster-variant lists as UWBiome
		// created them, which is empty.
		this.field_82914_M.clear();
		this.field_76760_I.field_76832_z = 1;
		this.field_76760_I.field_76802_A = -999;
		this.field_76760_I.field_76803_B = 300;
		func_76735_a("The Vale of Arryn");
		this.func_76739_b(0x53533B);
	}
	
	@Override
    public int getWaterColorMultiplier()
    {
    	int i = 0x53533B;
    	return i;
    }
	
	@Override
    public WorldGenAbstractTree func_150567_a(Random p_150567_1_)
    {
		// One call in three gives WorldGenTaiga1; otherwise it gives WorldGenTaiga2.
		return p_150567_1_.nextInt(3) == 0 ? new WorldGenTaiga1() : new WorldGenTaiga2(false);
    }
	
}
