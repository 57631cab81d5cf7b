package com.telronex.CrystalMod.common.entities.Minions;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Shows the occupation of the minion the player is looking at in the overlay's left column.
 */
public class MinionInfo {

	@SubscribeEvent
	public void onOverlayText(RenderGameOverlayEvent.Text event) {
		MovingObjectPosition hit = Minecraft.func_71410_x().field_71476_x;
		// Only a hit whose field_72308_g is a minion adds a line. Block hits and misses add
		// nothing.
		if (hit != null && hit.field_72308_g instanceof EntityMinionBase) {
			event.left.add("Minion: " + ((EntityMinionBase) hit.field_72308_g).getOccuName());
		}
	}
}
