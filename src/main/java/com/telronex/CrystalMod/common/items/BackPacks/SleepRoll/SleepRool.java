/*
 * An item whose use, when both world checks below are false, passes the player's three position
 * coordinates (each converted by MathHelper.func_76128_c) to the player's func_71018_a, then
 * returns the stack.
 */
package com.telronex.CrystalMod.common.items.BackPacks.SleepRoll;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A sleeping roll: used at night, the player lies down where they stand.
 */
public class SleepRool extends Item {

	public SleepRool() {
		super();
		this.func_77625_d(1);
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (!world.field_72995_K && !world.func_72935_r()) {
			player.func_71018_a(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
		}
		// The same stack object is handed back, and nothing in this method changes it.
		return stack;
	}
}
