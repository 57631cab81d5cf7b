/*
 * Ocean biome with the same three monster lists and spawn lookup as UWBiome. It is built on
 * BiomeGenOcean instead, so it does not get UWBiome's field_76752_A change.
 */
package com.telronex.OverLander.World.CopyWorld;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenOcean;

public class UWBiomeOcean extends BiomeGenOcean
{
	public UWBiomeOcean(int par1)
	{
		super(par1);
	}

	/**
	 * Field initialisers run after super(par1) returns, so these lists are still null while
	 * BiomeGenOcean's constructor runs.
	 */
	protected List spawnableUWMonsterList = new ArrayList();
	protected List spawnableUWEssosMonsterList = new ArrayList();
	protected List spawnableUWbtwMonsterList = new ArrayList();
	/**
	 * This static map is separate from UWBiome.westerosMap.
	 */
	public static Map westerosMap = new HashMap();

    /**
     * Gets the spawnable list based on the type given (ambient, water, creature, monster)
     */
    @SuppressWarnings("rawtypes")
	public List func_76747_a(EnumCreatureType par1EnumCreatureType)
    {
        // Same mapping as UWBiome: monster requests get spawnableUWMonsterList and unknown types
        // get null.
        return par1EnumCreatureType == EnumCreatureType.ambient ? this.field_82914_M : (par1EnumCreatureType == EnumCreatureType.waterCreature ? this.field_76755_L : (par1EnumCreatureType == EnumCreatureType.creature ? this.field_76762_K :
        (par1EnumCreatureType == EnumCreatureType.monster ? (spawnableUWMonsterList) : (par1EnumCreatureType == EnumCreatureType.monster ? this.field_76761_J : null))));
    }

}
