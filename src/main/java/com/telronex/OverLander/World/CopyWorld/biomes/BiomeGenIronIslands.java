/*
 * Iron Islands biome: clears the inherited ambient list, sets its name and passes 0x1B312F to
 * func_76739_b.
 */
package com.telronex.OverLander.World.CopyWorld.biomes;

import com.telronex.OverLander.World.CopyWorld.UWBiome;

public class BiomeGenIronIslands extends UWBiome {

	public BiomeGenIronIslands(int id) {
		super(id);
		field_82914_M.clear();
		spawnableUWEssosMonsterList.clear();
		spawnableUWbtwMonsterList.clear();
		func_76735_a("Iron Islands");
		this.func_76739_b(0x1B312F);
	}
}
