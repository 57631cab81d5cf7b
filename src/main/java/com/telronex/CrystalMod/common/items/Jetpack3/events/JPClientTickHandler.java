package com.telronex.CrystalMod.common.items.Jetpack3.events;

import com.telronex.CrystalMod.common.items.Jetpack3.handler.SyncHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;

/**
 * Each client tick, records whether the local player holds the jump key, which is the jetpack's
 * fly key.
 */
public class JPClientTickHandler {

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		Minecraft mc = Minecraft.func_71410_x();
		// This runs once per tick, in the END phase, and is skipped while there is no local
		// player.
		if (event.phase == TickEvent.Phase.END && mc.field_71439_g != null) {
			SyncHandler.processKeyUpdate(mc.field_71439_g, mc.field_71474_y.field_74314_A.func_151470_d());
		}
	}
}
