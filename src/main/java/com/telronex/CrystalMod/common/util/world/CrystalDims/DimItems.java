/*
 * Creates and registers the two items of the dimension tools under the registry names given here;
 * the fields stay null until init runs.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

/**
 * Items of the dimension tools, made in init.
 */
public class DimItems {

	public static Item unknownDimlet;
	public static Item syringeItem;

	public static void init() {
		unknownDimlet = new Item().func_77655_b("CMUnknownDimlet").func_77637_a(CrystalMod.tabDimToolsDimlets).func_111206_d("crystalmod:dimlets/unknownDimlet");
		GameRegistry.registerItem(unknownDimlet, "unknownDimlet");
		// The call with 1 caps the syringe's stack size at one.
		syringeItem = new Item().func_77655_b("CMSyringe").func_77625_d(1).func_77637_a(CrystalMod.tabDimTools).func_111206_d("crystalmod:syringe");
		GameRegistry.registerItem(syringeItem, "syringeItem");
	}
}
