package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * An item whose held stack shows lines of information on the screen (see HudHandler).
 */
public interface IHudDisplayItem {

	/**
	 * Returns the lines to show while the given stack is held.
	 */
	List<String> getDisplayData(ItemStack stack);
}
