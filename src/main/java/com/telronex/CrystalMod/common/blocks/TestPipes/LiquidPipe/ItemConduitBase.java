package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

/**
 * Shared setup of the conduit, filter and upgrade items: name, texture, tab and registration.
 */
public class ItemConduitBase extends Item
{
	protected ItemConduitBase(String name)
	{
		this.func_77655_b(name);
		// The texture path is crystalmod:conduits/ plus the name, for example
		// crystalmod:conduits/CMitemLiquidConduit.
		this.func_111206_d("crystalmod:conduits/" + name);
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	/** Registers the item under its name and returns it. */
	protected static <T extends Item> T register(T item, String name)
	{
		GameRegistry.registerItem(item, name);
		return item;
	}
}
