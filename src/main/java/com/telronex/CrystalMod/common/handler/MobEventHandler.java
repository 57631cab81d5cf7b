/*
 * register() puts one instance on the Forge bus; for each living drop event, the server may add a
 * mob essence stack at the dead monster's position.
 */
package com.telronex.CrystalMod.common.handler;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Monsters killed by a player sometimes (one in four) drop mob essence as well.
 */
public class MobEventHandler {

	private static MobEventHandler instance;

	/**
	 * The static instance means repeated calls register the handler only once.
	 */
	public static void register() {
		if (instance == null) {
			instance = new MobEventHandler();
			MinecraftForge.EVENT_BUS.register(instance);
		}
	}

	@SubscribeEvent
	public void onLivingDrops(LivingDropsEvent event) {
		// Client worlds, an unset essence item and entities that are not IMob are all skipped.
		if (event.entityLiving.field_70170_p.field_72995_K || CrystalMod.mobEssence == null || !(event.entityLiving instanceof IMob)) {
			return;
		}
		// The killer must be a player; nextInt(4) yields 0 to 3, and only 0 goes on to the drop.
		if (!(event.source.func_76346_g() instanceof EntityPlayer) || event.entityLiving.field_70170_p.field_73012_v.nextInt(4) != 0) {
			return;
		}
		// Goes into the event's drop list, placed at the monster's position as a stack of one.
		event.drops.add(new EntityItem(event.entityLiving.field_70170_p, event.entityLiving.field_70165_t, event.entityLiving.field_70163_u, event.entityLiving.field_70161_v, new ItemStack(CrystalMod.mobEssence)));
	}
}
