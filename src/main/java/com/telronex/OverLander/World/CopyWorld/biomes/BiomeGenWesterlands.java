/*
 * Westerlands biome: adds horses, clears the water-creature and UW variant lists, and sets three
 * decorator values.
 */
package com.telronex.OverLander.World.CopyWorld.biomes;

import com.telronex.OverLander.World.CopyWorld.UWBiome;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenWesterlands extends UWBiome
{

	public BiomeGenWesterlands(int id)
	{
		super(id);
		// Weight 5, spawning in groups of 2 to 6.
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityHorse.class, 5, 2, 6));
		this.field_76755_L.clear();
		this.spawnableUWEssosMonsterList.clear();
		this.spawnableUWbtwMonsterList.clear();
		// Two of these three decorator values are -999.
		this.field_76760_I.field_76832_z = -999;
		this.field_76760_I.field_76804_C = -999;
		this.field_76760_I.field_76803_B = 10;
		func_76735_a("The Westerlands");
	}
}
