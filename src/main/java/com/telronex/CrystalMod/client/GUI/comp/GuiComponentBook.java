package com.telronex.CrystalMod.client.GUI.comp;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/**
 * Makes the guide's recipe pages.
 */
public class GuiComponentBook {

	/**
	 * A page about a block and its crafting table recipe.
	 */
	public static BaseComponent getStandardRecipeComp(String title, String description, Block block) {
		// The block is wrapped in a one-item stack, and the page shows its first crafting table
		// recipe.
		return getStandardRecipeComp(title, description, new ItemStack(block));
	}

	/**
	 * A page about an item and its first crafting table recipe.
	 */
	public static BaseComponent getStandardRecipeComp(String title, String description, ItemStack item) {
		return getStandardRecipeComp(title, description, item, false);
	}

	/**
	 * A page about an item and its crafting table recipes: all of them, or the first.
	 */
	public static BaseComponent getStandardRecipeComp(String title, String description, ItemStack item, boolean allRecipes) {
		// false is setRecipes' crystalBench argument, so the page lists crafting table recipes.
		return new GuiComponentItemPage(title, description, item).setRecipes(false, allRecipes);
	}

	/**
	 * A page about an item and its first crystal bench recipe.
	 */
	public static BaseComponent getCrystalRecipeComp(String title, String description, ItemStack item) {
		return getCrystalRecipeComp(title, description, item, false);
	}

	/**
	 * A page about an item and its crystal bench recipes: all of them, or the first.
	 */
	public static BaseComponent getCrystalRecipeComp(String title, String description, ItemStack item, boolean allRecipes) {
		// true is setRecipes' crystalBench argument, so the page lists crystal bench recipes.
		return new GuiComponentItemPage(title, description, item).setRecipes(true, allRecipes);
	}
}
