/*
 * Registers the crafting recipes for the super tank, the tank minecart and the ender bucket,
 * skipping any whose item is not set.
 */
package com.telronex.CrystalMod.common.tileentity.SuperTank;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Recipes of the super tank, its minecart and the ender bucket.
 */
public class RecipeRegistry {

	public static void loadRecipies() {
		// Without the tank nothing is registered, not even the ender bucket.
		if (CrystalMod.SuperTank == null) return;
		GameRegistry.addRecipe(new ItemStack(CrystalMod.SuperTank, 1, 0), "OEO", "GBG", "OEO", 'O', Blocks.field_150343_Z, 'E', Items.field_151079_bi, 'G',
				Blocks.field_150359_w, 'B', Items.field_151133_ar);
		if (CrystalMod.TankCart != null) {
			// Both the cart and the tank it is made from have damage 0, so a crafted cart opens
			// onto the tank with code "000".
			GameRegistry.addShapelessRecipe(new ItemStack(CrystalMod.TankCart, 1, 0), new ItemStack(CrystalMod.SuperTank, 1, 0), Items.field_151143_au);
		}
		if (Values.itemEnderBucket != null) {
			GameRegistry.addRecipe(new ItemStack(Values.itemEnderBucket), " E ", "EBE", " E ", 'E', Items.field_151079_bi, 'B', Items.field_151133_ar);
		}
	}
}
