/*
 * Reach biome. It adds horses to the creature list, clears the ambient and UW variant lists, and
 * sets decorator values and a fixed water colour.
 */
package com.telronex.OverLander.World.CopyWorld.biomes;

import com.telronex.OverLander.World.CopyWorld.UWBiome;

import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenReach extends UWBiome {

	public BiomeGenReach(int id) {
		super(id);
		// Weight 5, spawning in groups of 2 to 6 horses.
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityHorse.class, 5, 2, 6));
		this.field_82914_M.clear();
		this.spawnableUWEssosMonsterList.clear();
		this.spawnableUWbtwMonsterList.clear();
		this.field_76760_I.field_76832_z = 1;
		this.field_76760_I.field_76802_A = 10;
		this.field_76760_I.field_76803_B = 10;
		func_76735_a("The Reach");
	}
	
	@Override
    public int getWaterColorMultiplier()
    {
    	// Returns the same value everywhere. UWBiomeList passes 3835715 to this biome's colour
    	// setters as well.
    	int i = 3835715;
    	return i;
    }
	
}
