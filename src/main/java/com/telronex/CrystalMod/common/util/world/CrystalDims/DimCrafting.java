/*
 * Adds the shaped recipes of the syringe and the matter transmitter; init must follow
 * DimItems.init and DimBlocks.init, because it reads their fields.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Crafting recipes of the dimension tools.
 */
public class DimCrafting {

	public static void init() {
		// The 'i' pieces run diagonally down to 'b' in the lower right corner.
		GameRegistry.addRecipe(new ItemStack(DimItems.syringeItem), "i  ", " i ", "  b", 'i', Items.field_151042_j, 'b', Items.field_151069_bo);
		GameRegistry.addRecipe(new ItemStack(DimBlocks.matterTransmitterBlock), "ooo", "oeo", "iii", 'o', Blocks.field_150343_Z, 'e', Items.field_151079_bi, 'i', Items.field_151042_j);
	}
}
