package com.telronex.CrystalMod.common.items.BackPacks;

import cofh.api.energy.IEnergyContainerItem;

import com.telronex.CrystalMod.api.backpacks.IBackPackType;
import com.telronex.CrystalMod.common.items.BackPacks.types.RFBackPackType;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A backpack that carries RF, kept under "Energy" in its stack; the energy recipes fill it from
 * the cells they are made from. Damage values 1 to 4 are the tiers.
 */
public class BackPackRF extends BackPack implements IEnergyContainerItem {

	/**
	 * How many damage values, from 1 up, are listed in creative.
	 */
	protected final int tiers;

	public BackPackRF() {
		// The plain RF pack has four tiers.
		this(new RFBackPackType(), 4);
	}

	protected BackPackRF(IBackPackType type, int tiers) {
		super(type);
		this.tiers = tiers;
		this.func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// Each tier gets its own name from the damage value.
		return super.func_77658_a() + "." + stack.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list) {
		for (int tier = 1; tier <= tiers; tier++) {
			// Each tier is listed empty, with an energy tag of 0.
			list.add(setDefaultTag(new ItemStack(item, 1, tier), 0));
		}
	}

	@Override
	public int getEnergyStored(ItemStack container) {
		// Read from the same "Energy" tag that BackPack's helpers write.
		return getEnergy(container);
	}
}
