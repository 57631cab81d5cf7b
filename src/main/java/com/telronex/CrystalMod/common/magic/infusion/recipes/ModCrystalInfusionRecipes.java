/*
 * Registers the crystal infusion recipes with CrystalModAPI and keeps handles to some of them in
 * public static fields. Each registration passes a first ItemStack, then either a second ItemStack
 * or a string key, then an integer. Most return values are discarded; only the pool, book, torch
 * and reed recipes are kept, plus four recipes in crystalIngotRecipes. The tier groups are written
 * as chains in which each step pairs meta n + 1 with meta n of the same item. One recipe is built
 * directly with conjuration turned off and added straight to CrystalModAPI.crystalInfusionRecipes.
 * Until init runs, every field is null.
 */
package com.telronex.CrystalMod.common.magic.infusion.recipes;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.CrystalModAPI;
import com.telronex.CrystalMod.api.recipe.RecipeCrystalInfusion;
import com.telronex.CrystalMod.common.entities.Minions.MinionItem;
import com.telronex.CrystalMod.common.tileentity.machines.battery.ItemBlockBattery;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;
import com.telronex.CrystalMod.common.util.integration.TCCompatability;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public final class ModCrystalInfusionRecipes {

	/**
	 * Reads many CrystalMod fields, ItemBlockBattery.createBattery and TCCompatability.heart, so
	 * those must be set up before this is called.
	 */
	public static void init()
	{
		/** Pool **/
		poolRecipe = CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.pool), new ItemStack(CrystalMod.pool, 1, 2), 320);
		
		/** Book **/
		bookRecipe = CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.CrystalBook), new ItemStack(Items.field_151122_aG), 100);
		
		torchRecipe = CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.CrystalTorch), new ItemStack(Blocks.field_150478_aa), 50);
		
		// The second argument here is the string key "reeds" rather than a stack. The gold, iron,
		// quartz and glass entries below take the same form.
		reedRecipe = CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.CReeds), "reeds", 1000);
		
		//Crystal Dust
		crystalIngotRecipes = new ArrayList<RecipeCrystalInfusion>();
		// This list ends up with four recipes: the "nuggetGold", "ingotGold", "ingotIron" and
		// "blockGold" entries. The "gemQuartz" recipe built between them is left out.
		crystalIngotRecipes.add(CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.crystals,1, 5), "nuggetGold", 300));
		// Added directly so it cannot be used for conjuration
		RecipeCrystalInfusion fromQuartz = new RecipeCrystalInfusion(new ItemStack(CrystalMod.crystals,1, 0), "gemQuartz", 3000).setAllowConjuration(false);
		// This recipe goes into the public list itself rather than through a register call, and it
		// is not added to crystalIngotRecipes, so no field here refers to it.
		CrystalModAPI.crystalInfusionRecipes.add(fromQuartz);
		// Costs scale by ten across the gold keys: 300 for "nuggetGold", 3000 for "ingotGold",
		// 30000 for "blockGold".
		crystalIngotRecipes.add(CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.ingots,1, 0), "ingotGold", 3000));

		crystalIngotRecipes.add(CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.ingots,1, 5), "ingotIron", 300));
		crystalIngotRecipes.add(CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock,1, 12), "blockGold", 30000));
		
		// In the battery chain, createBattery(n + 1) is paired with createBattery(n) for n = 0, 1
		// and 2, at 12000 each. The returned recipes are not stored.
		CrystalModAPI.registerCrystalInfusionRecipe(ItemBlockBattery.createBattery(1), ItemBlockBattery.createBattery(0), 12000);
		CrystalModAPI.registerCrystalInfusionRecipe(ItemBlockBattery.createBattery(2), ItemBlockBattery.createBattery(1), 12000);
		CrystalModAPI.registerCrystalInfusionRecipe(ItemBlockBattery.createBattery(3), ItemBlockBattery.createBattery(2), 12000);

		// This recipe is registered only when TCCompatability.heart is non-null; otherwise the
		// MinionItems heartNUM entry is skipped.
		if(TCCompatability.heart != null)CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.MinionItems, 1, MinionItem.heartNUM), TCCompatability.heart, 5000);
		//Crystal Items
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.crystals, 1, 6), new ItemStack(CrystalMod.crystals,1, 5), 300);
		// Crystals follow the n + 1 against n pattern in two separate runs: metas 5 to 8 at 300
		// and metas 0 to 3 at 3000. The base metas 5 and 0 are the ones paired with the
		// "nuggetGold" and "gemQuartz" keys.
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.crystals, 1, 7), new ItemStack(CrystalMod.crystals,1, 6), 300);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.crystals, 1, 8), new ItemStack(CrystalMod.crystals,1, 7), 300);
		
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.crystals, 1, 1), new ItemStack(CrystalMod.crystals,1, 0), 3000);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.crystals, 1, 2), new ItemStack(CrystalMod.crystals,1, 1), 3000);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.crystals, 1, 3), new ItemStack(CrystalMod.crystals,1, 2), 3000);
		
		
		//Crystal Ingots
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.ingots, 1, 1), new ItemStack(CrystalMod.ingots,1, 0), 3000);
		// Ingots metas 0 to 3 follow the same pattern at 3000. Meta 0 is the one paired with
		// "ingotGold".
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.ingots, 1, 2), new ItemStack(CrystalMod.ingots,1, 1), 3000);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.ingots, 1, 3), new ItemStack(CrystalMod.ingots,1, 2), 3000);

		
		//Crystal Blocks
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 13), new ItemStack(CrystalMod.NormalBlock,1, 12), 30000);
		// NormalBlock metas 12 to 15 cost 30000 per step, the same as the "blockGold" entry paired
		// with meta 12.
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 14), new ItemStack(CrystalMod.NormalBlock,1, 13), 30000);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 15), new ItemStack(CrystalMod.NormalBlock,1, 14), 30000);


		// These are two more three-step NormalBlock chains at 300: metas 4 to 7 and metas 8 to 11.
		// Their base metas 4 and 8 are the ones paired with vanilla blocks further down.
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 5), new ItemStack(CrystalMod.NormalBlock,1, 4), 300);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 6), new ItemStack(CrystalMod.NormalBlock,1, 5), 300);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 7), new ItemStack(CrystalMod.NormalBlock,1, 6), 300);
		
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 9), new ItemStack(CrystalMod.NormalBlock,1, 8), 300);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 10), new ItemStack(CrystalMod.NormalBlock,1, 9), 300);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 11), new ItemStack(CrystalMod.NormalBlock,1, 10), 300);
		
		//Glass
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.Glass, 1, 1), new ItemStack(CrystalMod.Glass,1, 0), 125);
		// Glass metas 0 to 3 cost 125 per step, the same as the "glass" key entry paired with meta
		// 0.
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.Glass, 1, 2), new ItemStack(CrystalMod.Glass,1, 1), 125);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.Glass, 1, 3), new ItemStack(CrystalMod.Glass,1, 2), 125);
		
		//Vanilla Conversions
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 8), new ItemStack(Blocks.field_150417_aV,1, 0), 300);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.NormalBlock, 1, 4), new ItemStack(Blocks.field_150371_ca,1, 1), 300);
		CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.Glass, 1, 0), "glass", 125);
		
		//Crystal Save
		ItemStack fixedSaver = new ItemStack(CrystalMod.itemBlockSaver,1, 0);
		// "canPickupNodes" is set to true on the first stack only, so the first and second stacks
		// of the same item differ just by that tag. The box entry below repeats the same pattern.
		ItemNBTHelper.setBoolean(fixedSaver, "canPickupNodes", true);
		CrystalModAPI.registerCrystalInfusionRecipe(fixedSaver, new ItemStack(CrystalMod.itemBlockSaver), 5000);
		
		ItemStack fixedBox = new ItemStack(CrystalMod.blockBox);
		ItemNBTHelper.setBoolean(fixedBox, "canPickupNodes", true);
		CrystalModAPI.registerCrystalInfusionRecipe(fixedBox, new ItemStack(CrystalMod.blockBox), 5000);
		
	}
	
	/**
	 * Only these four recipes and the list below are kept. No field here holds the other
	 * registrations made in init.
	 */
	public static RecipeCrystalInfusion poolRecipe;
	public static RecipeCrystalInfusion bookRecipe;
	public static RecipeCrystalInfusion torchRecipe;
	public static RecipeCrystalInfusion reedRecipe;
	
	public static List<RecipeCrystalInfusion> crystalIngotRecipes;

}
