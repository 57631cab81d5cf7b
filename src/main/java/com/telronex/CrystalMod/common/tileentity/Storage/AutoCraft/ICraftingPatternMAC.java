package com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * A crafting pattern: the stacks it needs and the stack it makes.
 */
public interface ICraftingPatternMAC {

	/**
	 * For the encoder's cards, empty grid cells are not listed.
	 */
	List<ItemStack> getRequirements();

	ItemStack getOutput();
}
