/*
 * addRecipes registers one shapeless recipe giving four binder items (conduitItems, metadata 0).
 * It then adds five shaped conduit recipes through addConduit, each of them giving eight conduits.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Conduit recipes: binder from gravel, sand and clay; each conduit is eight from binder around a
 * row of its material.
 */
public class ConduitRecipes
{
	public static void addRecipes()
	{
		ItemStack binder = new ItemStack(CrystalMod.conduitItems, 1, 0);
		GameRegistry.addShapelessRecipe(new ItemStack(CrystalMod.conduitItems, 4, 0), Blocks.field_150351_n, Blocks.field_150354_m, Items.field_151119_aD);
		addConduit(new ItemStack(CrystalMod.itemLiquidConduit, 8), binder, new ItemStack(Blocks.field_150359_w));
		addConduit(new ItemStack(CrystalMod.itemItemConduit, 8), binder, new ItemStack(Items.field_151042_j));
		addConduit(new ItemStack(CrystalMod.itemPowerConduit, 8), binder, new ItemStack(Items.field_151043_k));
		addConduit(new ItemStack(CrystalMod.itemCUPowerConduit, 8), binder, new ItemStack(CrystalMod.ingots, 1, 0));
		addConduit(new ItemStack(CrystalMod.itemRedstoneConduit, 8), binder, new ItemStack(Items.field_151137_ax));
	}

	private static void addConduit(ItemStack result, ItemStack binder, ItemStack material)
	{
		// The pattern puts binder in the top and bottom rows and the material across the middle
		// row, so one craft takes six binder and three material for eight conduits.
		GameRegistry.addRecipe(result, "bbb", "mmm", "bbb", 'b', binder, 'm', material);
	}
}
