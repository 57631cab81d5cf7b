/*
 * Lays out the worksite's slots in rows of nine, then the player's three storage rows and hotbar
 * below them, pushed down by however many worksite rows there are. Indices 0 to worksiteSlots-1
 * belong to the worksite and the next 36 to the player, and shift-clicks move stacks between these
 * two groups.
 */
package com.telronex.CrystalMod.common.entities.Minions.worksites.gui;

import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteAnimalFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteCropFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteReedFarm;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

/**
 * A farm's screen: the worksite's inventory, when it has one, above the player's.
 */
public class ContainerWorksite extends ContainerWorksiteBase {

	/**
	 * Zero when the tile has no inventory; then the player rows start at 30 and a shift-click from
	 * them has no target range and moves nothing.
	 */
	private int worksiteSlots;

	public ContainerWorksite(EntityPlayer player, int x, int y, int z) {
		super(player, x, y, z);
		IInventory inv = getInventory(this.worksite);
		if (inv != null) {
			this.worksiteSlots = inv.func_70302_i_();
			for (int i = 0; i < this.worksiteSlots; ++i) {
				this.func_75146_a(new Slot(inv, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
			}
		}
		// Rounds the worksite rows up: 27 slots give (27+8)/9 = 3 rows, so top = 30 + 54 = 84; 0
		// slots give top = 30.
		int top = 30 + ((this.worksiteSlots + 8) / 9) * 18;
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, top + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, top + 58));
		}
	}

	private static IInventory getInventory(TileEntity tile) {
		if (tile instanceof WorkSiteCropFarm) return ((WorkSiteCropFarm) tile).inventory;
		if (tile instanceof WorkSiteReedFarm) return ((WorkSiteReedFarm) tile).inventory;
		if (tile instanceof WorkSiteAnimalFarm) return ((WorkSiteAnimalFarm) tile).inventory;
		return tile instanceof IInventory ? (IInventory) tile : null;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) func_75139_a(index);
		if (slot == null || !slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack result = stack.func_77946_l();
		// Worksite stacks go into the player's 36 slots, filling from the end; player stacks go
		// into the worksite slots from the start.
		if (index < this.worksiteSlots) {
			if (!this.func_75135_a(stack, this.worksiteSlots, this.worksiteSlots + 36, true)) return null;
		} else if (!this.func_75135_a(stack, 0, this.worksiteSlots, false)) {
			return null;
		}
		// An emptied slot is cleared; otherwise it is marked changed so the new count is sent.
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		return result;
	}
}
