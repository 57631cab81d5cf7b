package com.telronex.CrystalMod.client.GUI.comp;

import net.minecraft.item.ItemStack;

/**
 * A guide page about one item: a title, the item, a description and, when asked for, the
 * recipes that make the item (at the crafting table or at the crystal bench).
 */
public class GuiComponentItemPage extends BaseComponent {

	protected final String title;
	protected final String description;
	protected final ItemStack item;
	/**
	 * All three flags stay false until setRecipes runs, so a page made by the constructor alone
	 * shows no recipes.
	 */
	protected boolean showRecipes;
	protected boolean crystalBench;
	protected boolean allRecipes;

	public GuiComponentItemPage(String title, String description, ItemStack item) {
		this.title = title;
		this.description = description;
		this.item = item;
	}

	/**
	 * Shows the item's recipes on this page: made at the crystal bench or at the crafting table,
	 * all of them or the first found.
	 */
	public GuiComponentItemPage setRecipes(boolean crystalBench, boolean allRecipes) {
		this.showRecipes = true;
		this.crystalBench = crystalBench;
		this.allRecipes = allRecipes;
		// Returns this so a page can be made and set up in one expression.
		return this;
	}
}
