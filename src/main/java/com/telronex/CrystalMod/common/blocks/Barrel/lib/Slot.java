/*
 * Pairs a slot index with an optional item stack and defines equals, hashCode and toString over
 * them, so instances with the same index and matching items compare equal.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.lib;

import com.telronex.CrystalMod.common.blocks.Barrel.TileEntityBarrel;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Slot 
{
	private final int slot;
	private final ItemStack item;

	public Slot(int slot, ItemStack item)
	{
		this.slot = slot;
		this.item = item;
	}

	public Slot(int slot)
	{
		this.slot = slot;
		this.item = null;
	}

	public int getSlot()
	{
		return slot;
	}

	public ItemStack getItem()
	{
		return item;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;

		if (obj instanceof Slot)
		{
			final Slot s = (Slot) obj;
			// TileEntityBarrel.equals decides whether two items match, including null against
			// null.
			return slot == s.slot && TileEntityBarrel.equals(s.item, item);
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		if (item == null)
		{
			return slot;
		}
		// Combines slot, item id, func_77960_j and field_77994_a by XOR, so equal fields give
		// equal hashes.
		return slot ^ Item.func_150891_b(item.func_77973_b()) ^ item.func_77960_j() ^ item.field_77994_a;
	}

	@Override
	public String toString()
	{
		return Integer.toString(slot);
	}
}
