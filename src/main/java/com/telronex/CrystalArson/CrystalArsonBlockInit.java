/*
 * Registers the blocks and items that CA.load has already created under fixed registry names, and
 * gives display names to three DrillFishBlock metadata variants. Both methods read CA's static
 * fields, so they must run after those fields are set.
 */
package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Entities.Dispense.DispenserBehaviorEntityItems;
import com.telronex.CrystalArson.client.ItemRenderEntityPlacer;
import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.block.BlockDispenser;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.MinecraftForgeClient;

public class CrystalArsonBlockInit 
{
	public static void registerBlocks() 
	{
		// DrillFishBlock is paired with ItemBlockDrillFish as its item class, unlike EntityKiller,
		// which takes the default.
		GameRegistry.registerBlock(CA.DrillFishBlock, ItemBlockDrillFish.class, "CADrillFishBlock");
		GameRegistry.registerBlock(CA.EntityKiller, "CAEntityKiller");
		
		GameRegistry.registerItem(CA.ShotGun, "CAShotGun");
		// Item renderers are attached only when CrystalMod.isClient() is true, so a server never
		// registers them.
		if(CrystalMod.isClient()){
		MinecraftForgeClient.registerItemRenderer(CA.ShotGun, new ItemRenderShotGun());
		}
		GameRegistry.registerItem(CA.Grenades, "CAGrenades");
		
		GameRegistry.registerItem(CA.EntityItems, "CAEntityItems");
		if(CrystalMod.isClient()){
		MinecraftForgeClient.registerItemRenderer(CA.EntityItems, new ItemRenderEntityPlacer());
		}
		
		// Puts a dispenser behavior for EntityItems into the BlockDispenser registry.
		BlockDispenser.field_149943_a.func_82595_a(CA.EntityItems, new DispenserBehaviorEntityItems());
		
		GameRegistry.registerItem(CA.Potion, "CAPotion");
		
		GameRegistry.registerItem(CA.Parachute, "CAParachute");
		
		GameRegistry.registerItem(CA.GoKart, "CAGoKart");
		}

	public static void registerNames() 
	{
		// Only metadata 0, 1 and 2 get names here; any other metadata value gets none.
		LanguageRegistry.addName(new ItemStack(CA.DrillFishBlock, 1, 0), "Stone Drill Fish Block");
		LanguageRegistry.addName(new ItemStack(CA.DrillFishBlock, 1, 1), "CobbleStone Drill Fish Block");
		LanguageRegistry.addName(new ItemStack(CA.DrillFishBlock, 1, 2), "Stone Brick Drill Fish Block");
		
		}
	
}
