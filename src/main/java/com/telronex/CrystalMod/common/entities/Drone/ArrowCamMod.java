package com.telronex.CrystalMod.common.entities.Drone;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

/**
 * Client setup of the camera views: registers the one ArrowListener on both event buses.
 */
public class ArrowCamMod {

	public void load(FMLInitializationEvent event) {
		// One listener is kept in ArrowListener.instance and that same object goes on both buses,
		// so events from either reach one state.
		ArrowListener.instance = new ArrowListener();
		MinecraftForge.EVENT_BUS.register(ArrowListener.instance);
		FMLCommonHandler.instance().bus().register(ArrowListener.instance);
	}
}
