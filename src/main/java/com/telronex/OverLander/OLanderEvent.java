/*
 * On the server, makes a mob drop its target when the targeted player's inventory stack read here
 * is the hut finder item. The target is cleared through one setter on every living entity, and
 * through a second setter on EntityLiving subclasses.
 */
package com.telronex.OverLander;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public class OLanderEvent {
@SubscribeEvent
public void onLivingSetAttackTarget(LivingSetAttackTargetEvent event){
	if(FMLCommonHandler.instance().getEffectiveSide().isServer()){
		if(event.target instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer) event.target;
			boolean playerHostile = false;
			
			if(player.field_71071_by.func_70448_g() != null && player.field_71071_by.func_70448_g().func_77973_b() == OLander.UHutFinder){
	        	event.entityLiving.func_70604_c(null);
				
	        	if (event.entityLiving instanceof EntityLiving)
	              {
	                   ((EntityLiving)event.entityLiving).func_70624_b(null);

	              }
			}
		}
	}
}

}
