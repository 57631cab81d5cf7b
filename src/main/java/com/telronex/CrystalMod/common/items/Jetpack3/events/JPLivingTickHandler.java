package com.telronex.CrystalMod.common.items.Jetpack3.events;

import com.telronex.CrystalMod.common.items.Jetpack3.ItemJetpack;
import com.telronex.CrystalMod.common.items.Jetpack3.handler.SyncHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Lifts every living entity that wears a jetpack in its chest slot while its fly key is held.
 */
public class JPLivingTickHandler {

	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		EntityLivingBase user = event.entityLiving;
		// Slot 3 is the chest slot.
		ItemStack chest = user.func_71124_b(3);
		// Only players can have the key down, so other entities that wear a jetpack never rise.
		if (chest != null && chest.func_77973_b() instanceof ItemJetpack && SyncHandler.isFlyKeyDown(user)) {
			((ItemJetpack) chest.func_77973_b()).useJetpack(user, chest);
		}
	}
}
