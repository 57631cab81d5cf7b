/*
 * A five-slot block inventory that forwards nearly all inventory calls to its one GenericInventory
 * field, so inv holds every item and this class keeps no item state of its own. The player check
 * and the three side-access methods never consult inv: they return fixed answers, so any side may
 * insert into or extract from any of the five slots.
 */
package com.telronex.CrystalMod.common.tileentity.machines.barrelManager;

import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;
import com.telronex.CrystalMod.common.tileentity.TileMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;

public class TileEntityBarrelManager extends TileMod implements ISidedInventory {

	/**
	 * Created with five slots; the fixed array returned by func_94128_d lists exactly indices 0 to
	 * 4, so changing this size means changing that array too.
	 */
	public GenericInventory inv = new GenericInventory("barrelManager", false, 5);

	@Override
	public int func_70302_i_() {
		return inv.func_70302_i_();
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return inv.func_70301_a(slot);
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		return inv.func_70298_a(slot, amount);
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		return inv.func_70304_b(slot);
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		inv.func_70299_a(slot, stack);
	}

	@Override
	public String func_145825_b() {
		return inv.func_145825_b();
	}

	@Override
	public boolean func_145818_k_() {
		return inv.func_145818_k_();
	}

	@Override
	public int func_70297_j_() {
		return inv.func_70297_j_();
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_70295_k_() {
		inv.func_70295_k_();
	}

	@Override
	public void func_70305_f() {
		inv.func_70305_f();
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return inv.func_94041_b(slot, stack);
	}

	@Override
	public int[] func_94128_d(int side) {
		return new int[]{0,1,2,3,4};
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return true;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return true;
	}

}
