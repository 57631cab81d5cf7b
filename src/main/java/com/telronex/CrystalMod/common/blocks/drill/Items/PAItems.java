/*
 * Creates and registers the four upgrade items and, when drills are enabled, their crafting
 * recipes. preInit must run before init, because init builds its recipe outputs from the static
 * fields that preInit fills, and those fields are null until then. Every item is registered
 * whatever the config says. Only with ConfigHandler.enableDrills set is an item given the
 * CrystalBarrel tab and a recipe.
 */
package com.telronex.CrystalMod.common.blocks.drill.Items;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The miner upgrade items, one per mining level. Stepped through preInit, init and postInit by
 * CrystalMod.
 */
public class PAItems
{
	public static Item woodUpgrade;
	public static Item stoneUpgrade;
	public static Item ironUpgrade;
	public static Item diamondUpgrade;

	public static void preInit()
	{
		woodUpgrade = register("woodUpgrade");
		stoneUpgrade = register("stoneUpgrade");
		ironUpgrade = register("ironUpgrade");
		diamondUpgrade = register("diamondUpgrade");
	}

	private static Item register(String name)
	{
		// The one name gets two different prefixes, "crystalmod." and "crystalmod:drill/", so
		// "woodUpgrade" becomes "crystalmod.woodUpgrade" and "crystalmod:drill/woodUpgrade".
		Item item = new Item().func_77655_b("crystalmod." + name).func_111206_d("crystalmod:drill/" + name);
		if (ConfigHandler.enableDrills)
		{
			item.func_77637_a(CrystalMod.CrystalBarrel);
		}
		GameRegistry.registerItem(item, name);
		return item;
	}

	/** Upgrade recipes: the level's material around redstone. */
	public static void init()
	{
		if (!ConfigHandler.enableDrills)
		{
			return;
		}
		GameRegistry.addRecipe(new ItemStack(woodUpgrade), "mmm", "mrm", "mmm", 'm', Blocks.field_150344_f, 'r', Items.field_151137_ax);
		GameRegistry.addRecipe(new ItemStack(stoneUpgrade), "mmm", "mrm", "mmm", 'm', Blocks.field_150347_e, 'r', Items.field_151137_ax);
		GameRegistry.addRecipe(new ItemStack(ironUpgrade), "mmm", "mrm", "mmm", 'm', Items.field_151042_j, 'r', Items.field_151137_ax);
		GameRegistry.addRecipe(new ItemStack(diamondUpgrade), "mmm", "mrm", "mmm", 'm', Items.field_151045_i, 'r', Items.field_151137_ax);
	}

	/** Nothing is left to do after the other mods have loaded. */
	public static void postInit()
	{
	}
}
