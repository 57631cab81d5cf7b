package com.telronex.CrystalMod.client;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.items.InfoBook.InfoBookMapping;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

/**
 * Small client-side touches: the tooltip of an item that has a page in the Crystal Guide says so,
 * with the page's name, so the player knows to look it up.
 */
public class RandomClientEvents {

	@SubscribeEvent
	public void onItemTooltip(ItemTooltipEvent event){
		if(event.itemStack == null || event.itemStack.func_77973_b() == CrystalMod.CrystalBook)return;
		InfoBookMapping.EntryData data = InfoBookMapping.getDataForStack(event.itemStack);
		if(data == null)return;
		event.toolTip.add(EnumChatFormatting.GRAY + "Crystal Guide: " + StatCollector.func_74838_a(data.name));
	}
}
