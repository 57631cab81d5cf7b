/*
 * Wraps FML's EntityRegistry so that each mod entity takes the next id from a shared counter, and
 * so that spawn entries cover every biome at once. Ids follow the order of the addEntity calls, so
 * reordering those calls changes the id each entity gets.
 */
package com.telronex.CrystalMod.common.entities;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.EntityRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Registers CrystalMod's entities with the entity registry under ids counted up from 0, and adds
 * spawns of its mobs to every biome.
 */
public class CMEntities {

	/**
	 * Starts at 0 and goes up by one per addEntity call.
	 */
	private static int nextID = 0;

	public static void addEntity(Class<? extends Entity> entity, String name) {
		// Defaults: tracking range 64, update frequency 1, velocity updates on.
		addEntity(entity, name, 64, 1, true);
	}

	public static void addEntity(Class<? extends Entity> entity, String name, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		EntityRegistry.registerModEntity(entity, name, nextID++, CrystalMod.instance, trackingRange, updateFrequency, sendsVelocityUpdates);
	}

	public static void addToAllBiomesMob(Class<? extends EntityLiving> entity, int weight, int min, int max) {
		EntityRegistry.addSpawn(entity, weight, min, max, EnumCreatureType.monster, getAllBiomes());
	}

	public static void addToAllBiomesCreature(Class<? extends EntityLiving> entity, int weight, int min, int max) {
		EntityRegistry.addSpawn(entity, weight, min, max, EnumCreatureType.creature, getAllBiomes());
	}

	private static BiomeGenBase[] getAllBiomes() {
		List<BiomeGenBase> biomes = new ArrayList<BiomeGenBase>();
		// Null entries in the array from func_150565_n() are dropped, so addSpawn gets only real
		// biome objects.
		for (BiomeGenBase biome : BiomeGenBase.func_150565_n()) {
			if (biome != null) {
				biomes.add(biome);
			}
		}
		return biomes.toArray(new BiomeGenBase[biomes.size()]);
	}
}
