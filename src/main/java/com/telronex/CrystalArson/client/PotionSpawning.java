/*
 * Singleton Forge event handler. register() adds the single instance to MinecraftForge.EVENT_BUS
 * at most once, guarded by a static flag. On each living update of an EntityPlayer under
 * CAPotionHelper.FastPoison, a one-in-20 roll applies 2.0 through func_70097_a with
 * DamageSource.field_76377_j.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalArson.CAPotionHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PotionSpawning {

	private static final PotionSpawning instance = new PotionSpawning();
    private static boolean registered = false;
	    
	private PotionSpawning() {
	              
	}
	         
	public static void register() {
	        
			// Without this flag, a second register() call would subscribe the instance twice and
			// each update would roll twice.
			if (registered)
	        return;
	        MinecraftForge.EVENT_BUS.register(instance);
			registered = true;    
	}
	
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event){
		if(event.entityLiving.func_70644_a(CAPotionHelper.FastPoison)){
			if((event.entityLiving instanceof EntityPlayer)){
				// nextInt(20) returns 0 to 19, so the chance is 1 in 20 per update.
				if(event.entityLiving.field_70170_p.field_73012_v.nextInt(20)==0){
					event.entityLiving.func_70097_a(DamageSource.field_76377_j, 2.00f);
				}
			}
		}
	}
}
