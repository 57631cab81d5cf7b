package com.telronex.CrystalMod.common.handler;

import com.telronex.CrystalMod.common.items.CrystalBoots;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.item.ItemStack;

/**
 * Crystal boots raise the wearer's step height while worn; this puts it back to the normal half
 * block once the boots come off.
 */
public class BootsTick {

	public static final float NORMAL_STEP_HEIGHT = 0.5F;

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Acts once per tick, in the START phase only.
		if (event.phase != TickEvent.Phase.START || event.player == null) {
			return;
		}
		// Armour slot 0 is the boots slot.
		ItemStack boots = event.player.field_71071_by.func_70440_f(0);
		// Only a step height above 0.5 is lowered, so a smaller value set elsewhere is left as it
		// is.
		if ((boots == null || !(boots.func_77973_b() instanceof CrystalBoots)) && event.player.field_70138_W > NORMAL_STEP_HEIGHT) {
			event.player.field_70138_W = NORMAL_STEP_HEIGHT;
		}
	}
}
