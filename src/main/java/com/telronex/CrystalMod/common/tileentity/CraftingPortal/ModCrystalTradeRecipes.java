package com.telronex.CrystalMod.common.tileentity.CraftingPortal;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.Recipes.CRecipes;

import net.minecraft.item.ItemStack;

/**
 * The crafting portal's trades: each crystal with an iron ingot becomes the crystal ingot of the
 * same colour.
 */
public class ModCrystalTradeRecipes {

	public static void init() {
		// Crystal and ingot metadata 0–3 are paired by index, so a new colour needs both.
		for (int i = 0; i < 4; i++) {
			CRecipes.registerCrystalTradeRecipe(new ItemStack(CrystalMod.ingots, 1, i), new ItemStack(CrystalMod.crystals, 1, i), "ingotIron");
		}
	}
}
