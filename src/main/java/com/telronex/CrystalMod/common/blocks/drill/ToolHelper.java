package com.telronex.CrystalMod.common.blocks.drill;

import com.telronex.CrystalMod.common.blocks.drill.Items.PAItems;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Maps a miner's mining level to its upgrade item.
 */
public class ToolHelper
{
	/**
	 * Starts empty, so lookups made before the items exist return null instead of failing.
	 */
	private static Item[] upgrades = new Item[0];

	/** Fills the level table once the upgrade items exist. */
	public static void init()
	{
		upgrades = new Item[] { PAItems.woodUpgrade, PAItems.stoneUpgrade, PAItems.ironUpgrade, PAItems.diamondUpgrade };
	}

	/** A fresh stack of one upgrade of the given level, or null for an unknown level. */
	public static ItemStack getUpgradeType(int miningLevel)
	{
		// Nothing calls init (CrystalMod's ToolHelper.init is the tools' one), so the table is
		// filled on first use, once PAItems has made the upgrades.
		if (upgrades.length == 0 && PAItems.woodUpgrade != null)
		{
			init();
		}
		// The level indexes the table directly, 0 wood to 3 diamond; anything outside, or a null
		// entry, gives null.
		if (miningLevel < 0 || miningLevel >= upgrades.length || upgrades[miningLevel] == null)
		{
			return null;
		}
		// A new stack on every call, with damage 0, so callers may change it freely.
		return new ItemStack(upgrades[miningLevel], 1, 0);
	}
}
