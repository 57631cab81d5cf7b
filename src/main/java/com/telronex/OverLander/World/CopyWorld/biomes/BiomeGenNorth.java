/*
 * North biome. It clears the creature list and the UW variant lists, sets three decorator values
 * including -999 for field_76804_C, and grows only taiga trees.
 */
package com.telronex.OverLander.World.CopyWorld.biomes;

import com.telronex.OverLander.World.CopyWorld.UWBiome;

import java.util.Random;

import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTaiga1;
import net.minecraft.world.gen.feature.WorldGenTaiga2;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenNorth extends UWBiome {

	public BiomeGenNorth(int id) {
		super(id);
		this.field_76762_K.clear();
		this.spawnableUWEssosMonsterList.clear();
		this.spawnableUWbtwMonsterList.clear();
		// These write to the inherited decorator field_76760_I, which the other biomes here set
		// with their own values.
		this.field_76760_I.field_76832_z = 4;
		this.field_76760_I.field_76804_C = -999;
		this.field_76760_I.field_76807_J = 1;
		func_76735_a("The North");
	}

	@Override
    public WorldGenAbstractTree func_150567_a(Random p_150567_1_)
    {
		// One call in three gives WorldGenTaiga1; the rest give WorldGenTaiga2.
		return p_150567_1_.nextInt(3) == 0 ? new WorldGenTaiga1() : new WorldGenTaiga2(false);
    }
	
	private WorldGenerator GOTWesterosWorldGenHeartTree;
}
