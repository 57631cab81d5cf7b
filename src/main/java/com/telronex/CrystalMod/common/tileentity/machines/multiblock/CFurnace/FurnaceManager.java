package com.telronex.CrystalMod.common.tileentity.machines.multiblock.CFurnace;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Recipes of the multiblock furnace: everything a furnace smelts, with twice the output for ores
 * (anything in an ore dictionary entry starting with "ore"). Loaded in postInit, after every mod
 * has added its smelting.
 */
public class FurnaceManager {

	private static final List<ItemStack[]> recipes = new ArrayList<ItemStack[]>();

	@SuppressWarnings("unchecked")
	public static void loadRecipes() {
		recipes.clear();
		for (Map.Entry<ItemStack, ItemStack> entry : ((Map<ItemStack, ItemStack>) FurnaceRecipes.func_77602_a().func_77599_b()).entrySet()) {
			ItemStack input = entry.getKey();
			ItemStack output = entry.getValue().func_77946_l();
			if (isOre(input)) {
				output.field_77994_a = Math.min(output.func_77976_d(), output.field_77994_a * 2);
			}
			recipes.add(new ItemStack[] { input, output });
		}
	}

	private static boolean isOre(ItemStack stack) {
		for (int id : OreDictionary.getOreIDs(stack)) {
			if (OreDictionary.getOreName(id).startsWith("ore")) return true;
		}
		return false;
	}

	public static ItemStack getResult(ItemStack input) {
		if (input == null) return null;
		for (ItemStack[] recipe : recipes) {
			ItemStack in = recipe[0];
			if (in.func_77973_b() == input.func_77973_b() && (in.func_77960_j() == OreDictionary.WILDCARD_VALUE || in.func_77960_j() == input.func_77960_j())) {
				return recipe[1].func_77946_l();
			}
		}
		return null;
	}
}
