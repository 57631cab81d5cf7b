/*
 * Edits the filter of the upgrade in the player's inventory slot upgradeSlot. Nine filter slots
 * are loaded from the stack's "Filter" tag when the screen opens and saved back into that same
 * stack when it closes. The player's inventory slots follow the filter slots.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types;

import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The nine filter slots of the filter upgrade in the given slot of the player's inventory. They
 * are read from the upgrade's "Filter" tag and written back when the screen closes.
 */
public class ContainerFilter extends Container {

	private final EntityPlayer player;
	private final int upgradeSlot;
	/**
	 * Container slots 0 to 8. The player's main slots are 9 to 35 and the hotbar is 36 to 44.
	 */
	private final GenericInventory filter = new GenericInventory("Filter", false, 9);
	/**
	 * The stack is captured once at open. Closing writes into this object, not into whatever the
	 * slot holds by then.
	 */
	private final ItemStack upgrade;

	public ContainerFilter(EntityPlayer player, int upgradeSlot) {
		this.player = player;
		this.upgradeSlot = upgradeSlot;
		ItemStack upgrade = player.field_71071_by.func_70301_a(upgradeSlot);
		this.upgrade = upgrade;
		// A stack without a tag leaves the filter empty.
		if (upgrade != null && upgrade.func_77942_o()) {
			filter.readFromNBT(upgrade.func_77978_p().func_74775_l("Filter"));
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(filter, i, 8 + i * 18, 35));
		}
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 142));
		}
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		// With no upgrade present, nothing is saved.
		if (upgrade != null) {
			if (!upgrade.func_77942_o()) {
				upgrade.func_77982_d(new NBTTagCompound());
			}
			// A fresh compound replaces the whole old "Filter" tag. Slots that are now empty do
			// not keep their old contents.
			NBTTagCompound tag = new NBTTagCompound();
			filter.writeToNBT(tag);
			upgrade.func_77978_p().func_74782_a("Filter", tag);
		}
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		// Returning null makes shift-click do nothing on this screen.
		return null;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// The screen stays open only for the player who opened it, and only while that slot still
		// holds some stack.
		return player == this.player && player.field_71071_by.func_70301_a(upgradeSlot) != null;
	}
}
