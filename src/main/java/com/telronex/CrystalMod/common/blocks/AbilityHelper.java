/*
 * Spawns the stack as a new item entity, offset by 0.5 on each axis from the player's position,
 * and adds it to the player's world only when that world's field_72995_K flag is false.
 */
package com.telronex.CrystalMod.common.blocks;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class AbilityHelper {
	public static void spawnItemAtPlayer(EntityPlayer player, ItemStack stack)
	  {
	    EntityItem entityitem = new EntityItem(player.field_70170_p, player.field_70165_t + 0.5D, player.field_70163_u + 0.5D, player.field_70161_v + 0.5D, stack);
	    if (!player.field_70170_p.field_72995_K) {
	      player.field_70170_p.func_72838_d(entityitem);
	    }
	  }
}
