/*
 * Registers six conjuration recipes, each turning one item into two of the same for a mana cost.
 * TileCrystalPool consults these recipes only when the catalyst under it reads 1.
 */
package com.telronex.CrystalMod.common.magic.infusion.recipes;

import com.telronex.CrystalMod.api.CrystalModAPI;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Conjuration recipes: over a conjuration catalyst a pool doubles these items.
 */
public class ModCrystalConjurationRecipes {

	public static void init()
	{
		// Arguments are output, input and mana, in the same order NodeRecipes uses. One item in
		// gives a stack of two out, costing 5000.
		CrystalModAPI.registerCrystalConjurationRecipe(new ItemStack(Items.field_151137_ax, 2), new ItemStack(Items.field_151137_ax), 5000);
		CrystalModAPI.registerCrystalConjurationRecipe(new ItemStack(Items.field_151114_aO, 2), new ItemStack(Items.field_151114_aO), 5000);
		CrystalModAPI.registerCrystalConjurationRecipe(new ItemStack(Items.field_151128_bU, 2), new ItemStack(Items.field_151128_bU), 2500);
		CrystalModAPI.registerCrystalConjurationRecipe(new ItemStack(Items.field_151044_h, 2), new ItemStack(Items.field_151044_h), 2500);
		// The cheapest entry at 200: a non-creative pool holding 1000 mana can run it five times
		// before refilling.
		CrystalModAPI.registerCrystalConjurationRecipe(new ItemStack(Blocks.field_150424_aL, 2), new ItemStack(Blocks.field_150424_aL), 200);
		CrystalModAPI.registerCrystalConjurationRecipe(new ItemStack(Blocks.field_150425_aM, 2), new ItemStack(Blocks.field_150425_aM), 500);
	}
}
