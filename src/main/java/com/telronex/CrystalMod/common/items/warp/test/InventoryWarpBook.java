package com.telronex.CrystalMod.common.items.warp.test;

import com.telronex.CrystalMod.common.items.warp.WarpPageItem;
import com.telronex.CrystalMod.common.items.warp.pedistal.InventoryWarpStation;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The chip slots of a GPS, kept in its stack. Only bound waypoint chips go in.
 */
public class InventoryWarpBook extends InventoryWarpStation {

	public InventoryWarpBook(EntityPlayer player, ItemStack gps) {
		super(player, gps);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Only WarpPageItem at damage 1 goes in. The slot index is ignored, so every slot accepts
		// the same items.
		return stack.func_77973_b() instanceof WarpPageItem && stack.func_77960_j() == 1;
	}
}
