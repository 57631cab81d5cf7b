package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;

import mods.immibis.cloudstorage.Storage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * The browser screen of the computer at x, y, z: the player's 36 slots come first, then 54 view
 * slots (six rows of nine) that show the network's files and take items out of them. visibleIDs
 * holds the packed item id of the storage's items that match the search, 0 for none.
 */
public class ContainerBrowser extends Container {

	/**
	 * The computer's position; the distance check below measures from the centre of this block.
	 */
	public final int x;
	public final int y;
	public final int z;
	public final Storage storage;
	public final GenericInventory fakeInventory = new GenericInventory("Browser", false, 54);
	public final int[] visibleIDs = new int[54];
	public boolean needUpdateVisibleIDs = true;

	public ContainerBrowser(EntityPlayer player, int x, int y, int z, Storage storage) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.storage = storage;
		// The main rows use player slots 9 to 35, starting at y 140. Slots 0 to 8 are the hotbar,
		// placed 58 pixels lower at y 198.
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, 140 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 198));
		}
		TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
		// The 54 view slots are added last, so their container indices run from 36 to 89. The tile
		// is passed on as null when the block is not a computer.
		for (int i = 0; i < 6; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new SlotComputer(tile instanceof TileComputer ? (TileComputer) tile : null, j + i * 9, 8 + j * 18, 18 + i * 18));
			}
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		// Shift-click moves nothing on this screen.
		return null;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// This is a squared distance, so 64 means the player must be within 8 blocks of the
		// block's centre.
		return player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
	}
}
