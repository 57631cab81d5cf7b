package com.telronex.CrystalMod.common.entities.Minions.worksites;

import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteAnimalFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteCropFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteReedFarm;

import cpw.mods.fml.common.registry.GameRegistry;

/**
 * Registers the worksites.
 */
public class CMWorksiteList {

	public static void loadItems() {
		GameRegistry.registerTileEntity(WorkSiteCropFarm.class, "crystalmod.worksiteCropFarm");
		GameRegistry.registerTileEntity(WorkSiteReedFarm.class, "crystalmod.worksiteReedFarm");
		GameRegistry.registerTileEntity(WorkSiteAnimalFarm.class, "crystalmod.worksiteAnimalFarm");
	}
}
