/*
 * Base for the underworld biomes. The constructor replaces field_76752_A with OLander.UnderGrass
 * and gives each instance three empty monster lists, which subclasses fill or clear. Spawn lookups
 * through func_76747_a then take monsters from spawnableUWMonsterList instead of the inherited
 * field_76761_J.
 */
package com.telronex.OverLander.World.CopyWorld;

import com.telronex.OverLander.OLander;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

public class UWBiome extends BiomeGenBase {
	
	protected List spawnableUWMonsterList;
	protected List spawnableUWEssosMonsterList;
	protected List spawnableUWbtwMonsterList;
	
	/**
	 * Static, so one map is shared by every UWBiome and subclass instance.
	 */
	public static Map westerosMap = new HashMap();
	
	public UWBiome(int par1) {
		super(par1);
		field_76752_A = OLander.UnderGrass;
		spawnableUWMonsterList = new ArrayList();
		spawnableUWEssosMonsterList = new ArrayList();
        spawnableUWbtwMonsterList = new ArrayList();
	}
	
	/**
     * Gets the spawnable list based on the type given (ambient, water, creature, monster)
     */
    @SuppressWarnings("rawtypes")
	@Override
    public List func_76747_a(EnumCreatureType par1EnumCreatureType)
    {
        // ambient, waterCreature and creature return the inherited lists. monster returns
        // spawnableUWMonsterList, which stays empty unless a subclass adds to it. Any other type
        // returns null.
        return par1EnumCreatureType == EnumCreatureType.ambient ? this.field_82914_M : (par1EnumCreatureType == EnumCreatureType.waterCreature ? this.field_76755_L : (par1EnumCreatureType == EnumCreatureType.creature ? this.field_76762_K :
        (par1EnumCreatureType == EnumCreatureType.monster ? (spawnableUWMonsterList) : (par1EnumCreatureType == EnumCreatureType.monster ? this.field_76761_J : null))));
    }

}
