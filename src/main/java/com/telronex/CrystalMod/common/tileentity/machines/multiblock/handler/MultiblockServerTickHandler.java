/*
 * Forwards each world tick event to MultiblockRegistry for that event's world: tickStart in the
 * START phase and tickEnd in the END phase.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.handler;

import com.telronex.CrystalMod.common.tileentity.machines.multiblock.MultiblockRegistry;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

/**
 * Runs the multiblock registry around each server world tick.
 */
public class MultiblockServerTickHandler {

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase == TickEvent.Phase.START) {
			MultiblockRegistry.tickStart(event.world);
		} else if (event.phase == TickEvent.Phase.END) {
			MultiblockRegistry.tickEnd(event.world);
		}
	}
}
