/*
 * Backs the monitor's screen with only the player's 36 slots. It closes once the player is more
 * than 8 blocks from the monitor.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The monitor's screen holds only the player's inventory.
 */
public class ContainerComputerMon extends Container {

	/**
	 * Kept only for its coordinates in the distance check.
	 */
	private final TileComputerMon mon;

	public ContainerComputerMon(InventoryPlayer playerInv, TileComputerMon mon) {
		this.mon = mon;
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		// Returning null makes shift-click do nothing.
		return null;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// A squared distance of 64 means 8 blocks from the centre of the monitor block.
		return player.func_70092_e(mon.field_145851_c + 0.5D, mon.field_145848_d + 0.5D, mon.field_145849_e + 0.5D) <= 64.0D;
	}
}
