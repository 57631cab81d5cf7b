/*
 * Crownlands biome. The constructor empties the creature list and both UW monster-variant lists,
 * then sets three decorator values and its name. Trees are a mix of taiga and big trees, and the
 * client sky colour is fixed.
 */
package com.telronex.OverLander.World.CopyWorld.biomes;

import com.telronex.OverLander.World.CopyWorld.UWBiome;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTaiga1;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenCrownlands extends UWBiome {

	public BiomeGenCrownlands(int id) {
		super(id);
		// With this list cleared, creature-type requests through func_76747_a find no entries.
		this.field_76762_K.clear();
		this.spawnableUWEssosMonsterList.clear();
		this.spawnableUWbtwMonsterList.clear();
		this.field_76760_I.field_76832_z = 1;
		this.field_76760_I.field_76802_A = 10;
		this.field_76760_I.field_76803_B = 100;
		func_76735_a("The Crownlands");
	}

	@Override
    public WorldGenAbstractTree func_150567_a(Random p_150567_1_)
    {
		// nextInt(3) == 0 picks WorldGenTaiga1 for about one tree in three; the other two thirds
		// are WorldGenBigTree.
		return p_150567_1_.nextInt(3) == 0 ? new WorldGenTaiga1() : new WorldGenBigTree(false);
    }

	/**
	 * Fixed sky colour for this biome.
	 */
	@SideOnly(Side.CLIENT)
	public int func_76731_a(float par1)
	{
		// Returned for every par1, so the sky colour does not vary.
		return 15984088;
	}
	
	private WorldGenerator UWWesterosWorldGenHeartTree;
}
