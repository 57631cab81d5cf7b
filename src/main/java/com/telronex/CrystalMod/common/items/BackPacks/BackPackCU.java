/*
 * Energy is kept through BackPack's static helpers, with the stack's damage value as the tier that
 * sets its capacity; the creative list offers tiers 1 to 4, each with an empty tag.
 */
package com.telronex.CrystalMod.common.items.BackPacks;

import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.CrystalMod.common.items.BackPacks.types.CUBackPackType;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A backpack that stores CU energy. Damage values 1 to 4 are the tiers, each holding four times
 * the one before.
 */
public class BackPackCU extends BackPack implements ICMEnergyContainerItem {

	public BackPackCU() {
		super(new CUBackPackType());
		this.func_77627_a(true);
	}

	public static int getCapacity(int tier) {
		// Tier 1 gives 100000, and each further tier shifts left two bits: 400000, 1600000,
		// 6400000. Tiers above 4 count as 4, and tiers below 1 hold nothing.
		return tier < 1 ? 0 : 100000 << (2 * (Math.min(tier, 4) - 1));
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Appends the damage value after a dot, so each tier has its own name.
		return super.func_77658_a() + "." + stack.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int tier = 1; tier <= 4; tier++) {
			list.add(setDefaultTag(new ItemStack(item, 1, tier), 0));
		}
	}

	@Override
	public int receiveCEnergy(ItemStack container, int maxReceive, boolean simulate) {
		// Capacity comes from the damage value, so a receive is clamped to the tier's limit.
		return receive(container, getMaxCEnergyStored(container), maxReceive, simulate);
	}

	@Override
	public int extractCEnergy(ItemStack container, int maxExtract, boolean simulate) {
		return extract(container, maxExtract, simulate);
	}

	@Override
	public int getCEnergyStored(ItemStack container) {
		return getEnergy(container);
	}

	@Override
	public int getMaxCEnergyStored(ItemStack container) {
		return getCapacity(container.func_77960_j());
	}
}
