package com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The pattern encoder: slots 0-8 are a crafting grid, slot 9 takes blank crafting cards and slot
 * 10 gives out encoded ones. While the grid holds a recipe and slot 10 is empty, one blank card
 * is turned into a card with that recipe's pattern.
 */
public class TilePatternEncoder extends TileEntity {

	public GenericInventory inventory = new GenericInventory("Pattern Encoder", false, 11);

	@Override
	public void func_145845_h() {
		// Only the server encodes cards.
		if (field_145850_b.field_72995_K) return;
		ItemStack blank = inventory.func_70301_a(9);
		// Nothing happens unless slot 9 holds a blank card and slot 10 is empty, so an encoded
		// card is never overwritten.
		if (blank == null || blank.func_77973_b() != CrystalMod.blankCraftCard || inventory.func_70301_a(10) != null) return;
		InventoryCrafting grid = new InventoryCrafting(new ContainerNull(), 3, 3);
		List<ItemStack> inputs = new ArrayList<ItemStack>();
		for (int i = 0; i < 9; i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack != null) {
				// A copy of size 1, so the recipe check and the stored pattern use one of each and
				// the grid is never used up.
				ItemStack one = stack.func_77946_l();
				one.field_77994_a = 1;
				// The grid index is kept, so shaped recipes match by position.
				grid.func_70299_a(i, one);
				inputs.add(one);
			}
		}
		// An empty grid never reaches the recipe lookup.
		if (inputs.isEmpty()) return;
		ItemStack output = CraftingManager.func_77594_a().func_82787_a(grid, field_145850_b);
		if (output == null) return;
		ItemStack card = new ItemStack(CrystalMod.CraftCard);
		AssemblerPatternData.writePattern(card, inputs, output);
		// One blank card is used per encoded card; the next one waits until slot 10 is emptied.
		inventory.func_70298_a(9, 1);
		inventory.func_70299_a(10, card);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		inventory.writeToNBT(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		inventory.readFromNBT(nbt);
	}
}
