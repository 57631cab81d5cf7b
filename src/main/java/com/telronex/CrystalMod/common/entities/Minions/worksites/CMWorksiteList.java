/*
 * Registers the three worksite blocks with types 0, 1 and 2 under their registry names, then binds
 * each farm tile class to a save id so saved tiles can be rebuilt when the world loads.
 */
package com.telronex.CrystalMod.common.entities.Minions.worksites;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteAnimalFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteCropFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteReedFarm;

import cpw.mods.fml.common.registry.GameRegistry;

/**
 * Registers the worksites: their blocks, placed from their items, and their tiles.
 */
public class CMWorksiteList {

	public static void loadItems() {
		// The number passed here is the type that picks both tile and screen, so it must stay in
		// step with the name given.
		GameRegistry.registerBlock(new BlockWorksite(0).func_149663_c("CMWorksiteCropFarm").func_149647_a(CrystalMod.Minions), "worksiteCropFarm");
		GameRegistry.registerBlock(new BlockWorksite(1).func_149663_c("CMWorksiteReedFarm").func_149647_a(CrystalMod.Minions), "worksiteReedFarm");
		GameRegistry.registerBlock(new BlockWorksite(2).func_149663_c("CMWorksiteAnimalFarm").func_149647_a(CrystalMod.Minions), "worksiteAnimalFarm");
		GameRegistry.registerTileEntity(WorkSiteCropFarm.class, "crystalmod.worksiteCropFarm");
		GameRegistry.registerTileEntity(WorkSiteReedFarm.class, "crystalmod.worksiteReedFarm");
		GameRegistry.registerTileEntity(WorkSiteAnimalFarm.class, "crystalmod.worksiteAnimalFarm");
	}
}
