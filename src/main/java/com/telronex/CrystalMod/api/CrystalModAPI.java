package com.telronex.CrystalMod.api;

import com.telronex.CrystalMod.api.recipe.RecipeCrystalInfusion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * What other code (and other mods) register with the mod: the crystal pool's recipes. Infusion
 * recipes run in a plain pool; alchemy and conjuration recipes need the pool's catalyst below it.
 */
public class CrystalModAPI {

	/**
	 * The lists are plain public ArrayLists that keep registration order. Nothing here removes a
	 * duplicate recipe.
	 */
	public static List<RecipeCrystalInfusion> crystalInfusionRecipes = new ArrayList<RecipeCrystalInfusion>();
	public static List<RecipeCrystalInfusion> crystalAlchemyRecipes = new ArrayList<RecipeCrystalInfusion>();
	public static List<RecipeCrystalInfusion> crystalConjurationRecipes = new ArrayList<RecipeCrystalInfusion>();

	/**
	 * The input is an ItemStack or an ore dictionary name.
	 */
	public static RecipeCrystalInfusion registerCrystalInfusionRecipe(ItemStack output, Object input, int mana) {
		RecipeCrystalInfusion recipe = new RecipeCrystalInfusion(output, input, mana);
		crystalInfusionRecipes.add(recipe);
		return recipe;
	}

	/**
	 * This works like the infusion registration, but the recipe goes only into the alchemy list.
	 */
	public static RecipeCrystalInfusion registerCrystalAlchemyRecipe(ItemStack output, Object input, int mana) {
		RecipeCrystalInfusion recipe = new RecipeCrystalInfusion(output, input, mana);
		crystalAlchemyRecipes.add(recipe);
		return recipe;
	}

	/**
	 * This list is separate from each recipe's allowConjuration flag. That flag starts true on
	 * every recipe, whichever list holds it.
	 */
	public static RecipeCrystalInfusion registerCrystalConjurationRecipe(ItemStack output, Object input, int mana) {
		RecipeCrystalInfusion recipe = new RecipeCrystalInfusion(output, input, mana);
		crystalConjurationRecipes.add(recipe);
		return recipe;
	}
}
