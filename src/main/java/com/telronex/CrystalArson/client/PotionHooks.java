/*
 * Forge event handler for a living entity carrying CAPotionHelper.FastPoison. It builds an
 * EntityZombie set from that entity with func_82149_j. When field_72995_K is false and
 * func_110143_aJ is above 0 and at most 2, it spawns the zombie and applies func_70097_a with
 * Float.MAX_VALUE.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalArson.CAPotionHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PotionHooks {

	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event){
		// CAPotionHelper.FastPoison may be null, and then func_70644_a is never called.
		if(CAPotionHelper.FastPoison != null && event.entityLiving.func_70644_a(CAPotionHelper.FastPoison)){
			EntityZombie ent = new EntityZombie(event.entityLiving.field_70170_p);
			ent.func_82149_j(event.entityLiving);
			// The zombie is built before this test, so one is created on every update of an
			// affected entity, but it is spawned only when all three conditions hold.
			if(!event.entityLiving.field_70170_p.field_72995_K && event.entityLiving.func_110143_aJ() > 0 && event.entityLiving.func_110143_aJ() <= 2.00){
			event.entityLiving.field_70170_p.func_72838_d(ent);
				event.entityLiving.func_70097_a(DamageSource.field_76376_m, Float.MAX_VALUE);
			}
		}
	}

}
