package com.telronex.CrystalMod.common.tileentity.CraftingPortal;

import net.minecraft.item.ItemStack;

/**
 * A crystal infusion recipe as CRecipes keeps it; the same recipe as the API's.
 */
public class RecipeCrystalInfusion extends com.telronex.CrystalMod.api.recipe.RecipeCrystalInfusion {

	/**
	 * Adds nothing; the arguments pass straight to the API class.
	 */
	public RecipeCrystalInfusion(ItemStack output, Object input, int mana) {
		super(output, input, mana);
	}
}
