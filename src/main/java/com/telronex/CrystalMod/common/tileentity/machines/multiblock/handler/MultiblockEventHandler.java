package com.telronex.CrystalMod.common.tileentity.machines.multiblock.handler;

import com.telronex.CrystalMod.common.tileentity.machines.multiblock.MultiblockRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.world.WorldEvent;

/**
 * Forgets a world's pending multiblock checks when the world unloads.
 */
public class MultiblockEventHandler {

	@SubscribeEvent
	public void onWorldUnload(WorldEvent.Unload event) {
		// Drops the unloading world's entries so that none outlive it.
		MultiblockRegistry.onWorldUnloaded(event.world);
	}
}
