/*
 * Shapeless crafting rule that matches exactly one stack with the linked item and damage. It
 * returns a copy of that stack with damage 0 and the four hub keys removed, while the other tag
 * data stays. func_77569_a only checks that func_77572_b gives a result, so matching and crafting
 * use the same test.
 */
package com.telronex.CrystalMod.common.items.warp.test;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * A linked GPS alone in the grid gives the same GPS unlinked: damage 0 and no hub position, its
 * chips kept.
 */
public class HubUnlinkRecipe implements IRecipe {

	private final ItemStack linked;

	public HubUnlinkRecipe(ItemStack linked) {
		this.linked = linked;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inventory, World world) {
		return func_77572_b(inventory) != null;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inventory) {
		ItemStack found = null;
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70301_a(i);
			if (stack == null) {
				continue;
			}
			// A second non-empty stack of any kind, or a single stack of another item or damage,
			// rejects the whole grid, so two linked GPSs give no result.
			if (found != null || stack.func_77973_b() != linked.func_77973_b() || stack.func_77960_j() != linked.func_77960_j()) {
				return null;
			}
			found = stack;
		}
		if (found == null) {
			return null;
		}
		ItemStack result = found.func_77946_l();
		result.func_77964_b(0);
		if (result.func_77978_p() != null) {
			result.func_77978_p().func_82580_o("hubX");
			result.func_77978_p().func_82580_o("hubY");
			result.func_77978_p().func_82580_o("hubZ");
			result.func_77978_p().func_82580_o("hubDim");
		}
		return result;
	}

	@Override
	public int func_77570_a() {
		return 1;
	}

	@Override
	public ItemStack func_77571_b() {
		// The shown output is the unlinked form of the template, with damage 0.
		ItemStack result = linked.func_77946_l();
		result.func_77964_b(0);
		return result;
	}
}
