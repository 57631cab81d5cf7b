package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.IFuelHandler;

import net.minecraft.item.ItemStack;

/**
 * Burn times of the mod's fuels: crystal fuel burns four times as long as coal, a bucket of
 * liquid crystal as long as a lava bucket.
 */
public class CrystalFuel implements IFuelHandler {

	@Override
	public int getBurnTime(ItemStack fuel) {
		if (fuel == null) {
			return 0;
		}
		if (fuel.func_77973_b() == CrystalMod.CFuel) {
			// In ticks: 6400 is four times coal's 1600.
			return 6400;
		}
		if (fuel.func_77973_b() == CrystalMod.crystalBucketFull) {
			// 20000 ticks, the same as a lava bucket.
			return 20000;
		}
		return 0;
	}
}
