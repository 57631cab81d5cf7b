/*
 * An ordered list of item stacks, filled by addItem and emptied by giveItems or dropItems. It is
 * saved as a plain list of stack compounds without slot indices. On load, entries that
 * func_77949_a cannot read are skipped.
 */
package com.telronex.CrystalMod.common.tileentity.grave;

import com.telronex.CrystalMod.common.tileentity.TileMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Holds the items of a dead player.
 */
public class TileGrave extends TileMod {

	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public void addItem(ItemStack stack) {
		// Null stacks are not stored, so the other methods can use each element without a null
		// check.
		if (stack != null) {
			items.add(stack);
			func_70296_d();
		}
	}

	/**
	 * Moves every held item into the player's inventory; what does not fit drops at the player.
	 */
	public void giveItems(EntityPlayer player) {
		for (ItemStack stack : items) {
			// func_70441_a is expected to lower the stack's count by what fit. Any count left
			// above 0 is dropped as an item at the player's position.
			player.field_71071_by.func_70441_a(stack);
			if (stack.field_77994_a > 0) {
				player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack));
			}
		}
		items.clear();
		func_70296_d();
	}

	public void dropItems() {
		for (ItemStack stack : items) {
			// Dropped at the block centre, one entity per stored stack.
			field_145850_b.func_72838_d(new EntityItem(field_145850_b, field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D, stack));
		}
		items.clear();
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		NBTTagList list = new NBTTagList();
		for (ItemStack stack : items) {
			list.func_74742_a(stack.func_77955_b(new NBTTagCompound()));
		}
		nbt.func_74782_a("Items", list);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		// Cleared first, so a repeated read does not add a second copy of the items.
		items.clear();
		NBTTagList list = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			ItemStack stack = ItemStack.func_77949_a(list.func_150305_b(i));
			if (stack != null) items.add(stack);
		}
	}
}
