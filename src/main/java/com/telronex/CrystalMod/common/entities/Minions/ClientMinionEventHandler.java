package com.telronex.CrystalMod.common.entities.Minions;

import com.telronex.CrystalMod.api.BlockCoord;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

/**
 * Holds the area the pointer shows: the two corners, the dimension, and how many more client
 * ticks the box stays shown.
 */
public class ClientMinionEventHandler {

	public static int boundingBoxTime;
	public static BlockCoord bbMin;
	public static BlockCoord bbMax;
	public static int dimension;

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Counting only in the END phase takes one off per tick; the count stops at 0.
		if (event.phase == TickEvent.Phase.END && boundingBoxTime > 0) {
			boundingBoxTime--;
		}
	}
}
