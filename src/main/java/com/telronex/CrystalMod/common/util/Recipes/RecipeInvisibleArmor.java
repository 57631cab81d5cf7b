/*
 * Matches a grid of exactly one armour piece and one invisibility chip, and gives one copy of the
 * armour with its Invisible flag flipped. findArmor serves both the match test and the result.
 */
package com.telronex.CrystalMod.common.util.Recipes;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Shapeless: a piece of armour and an invisibility chip give the same armour marked "Invisible";
 * crafting it with the chip again removes the mark.
 */
public class RecipeInvisibleArmor implements IRecipe {

	/**
	 * Takes the first armour and the first chip; any further stack, even a second armour or a
	 * second chip, rejects the grid. Without a chip the result is null.
	 */
	private ItemStack findArmor(InventoryCrafting inv) {
		ItemStack armor = null;
		boolean chip = false;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack == null) continue;
			if (armor == null && stack.func_77973_b() instanceof ItemArmor) {
				armor = stack;
			} else if (!chip && stack.func_77973_b() == CrystalMod.InvisiblityChip) {
				chip = true;
			} else {
				return null;
			}
		}
		return chip ? armor : null;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		return findArmor(inv) != null;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack armor = findArmor(inv);
		if (armor == null) return null;
		ItemStack out = armor.func_77946_l();
		out.field_77994_a = 1;
		// A missing tag becomes an empty one, where Invisible reads false, so the first craft sets
		// it true.
		if (!out.func_77942_o()) out.func_77982_d(new NBTTagCompound());
		out.func_77978_p().func_74757_a("Invisible", !out.func_77978_p().func_74767_n("Invisible"));
		return out;
	}

	@Override
	public int func_77570_a() {
		return 2;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}
}
