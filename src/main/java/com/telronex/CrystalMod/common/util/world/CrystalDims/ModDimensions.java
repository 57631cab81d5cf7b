package com.telronex.CrystalMod.common.util.world.CrystalDims;

import com.telronex.CrystalMod.common.util.world.CrystalDims.world.GenericWorldProvider;

import net.minecraftforge.common.DimensionManager;

/**
 * Registers the provider of custom dimensions, and the saved dimensions once a server runs.
 */
public class ModDimensions {

	public static void init() {
		// Only the provider type is registered here. The dimensions that use it are registered by
		// initDimensions, which needs a running server.
		DimensionManager.registerProviderType(DimConfig.providerId, GenericWorldProvider.class, false);
	}

	public static void initDimensions() {
		// Reads the manager's saved list, so it must run after the manager has its server's data.
		CMCustomDimensionManager.getDimensionManager().registerDimensions();
	}
}
