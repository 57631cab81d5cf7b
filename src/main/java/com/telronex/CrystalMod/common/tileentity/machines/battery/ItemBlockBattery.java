package com.telronex.CrystalMod.common.tileentity.machines.battery;

import com.telronex.CrystalMod.CrystalMod;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item of the battery block: the damage value is the battery type, and the stored energy rides
 * along in the stack's "Energy" tag.
 */
public class ItemBlockBattery extends ItemBlock {

	public ItemBlockBattery(Block block) {
		super(block);
		func_77627_a(true);
		func_77656_e(0);
	}

	public static ItemStack createBattery(int type) {
		return new ItemStack(CrystalMod.Battery, 1, type);
	}

	@Override
	public int func_77647_b(int damage) {
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		return super.func_77658_a() + "." + stack.func_77960_j();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		int type = stack.func_77960_j();
		if (type < 0 || type > TileEntityBattery.CREATIVETYPE) return;
		int energy = stack.field_77990_d != null ? stack.field_77990_d.func_74762_e("Energy") : 0;
		list.add(energy + " / " + TileEntityBattery.CAPACITY[type] + " CU");
	}
}
