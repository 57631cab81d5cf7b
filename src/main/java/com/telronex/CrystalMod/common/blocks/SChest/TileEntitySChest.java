/*
 * Tile entity that is itself the storage chest's 54-slot inventory, saved with the tile as a list
 * of slot-tagged stacks under Items. Taking from and setting slots marks the tile dirty.
 * func_70300_a limits use to players close to this same tile.
 */
package com.telronex.CrystalMod.common.blocks.SChest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * Inventory of the storage chest block: 54 slots, saved with the tile.
 */
public class TileEntitySChest extends TileEntity implements IInventory
{
	private ItemStack[] inventory = new ItemStack[54];

	@Override
	public int func_70302_i_()
	{
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return inventory[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = inventory[slot];
		if (stack == null)
		{
			return null;
		}
		ItemStack taken;
		// Asking for the whole stack or more hands over the stack object itself and empties the
		// slot. A smaller amount is split off, so taking 10 from 64 leaves 54.
		if (stack.field_77994_a <= amount)
		{
			taken = stack;
			inventory[slot] = null;
		}
		else
		{
			taken = stack.func_77979_a(amount);
		}
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = inventory[slot];
		inventory[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		inventory[slot] = stack;
		// A stack over 64 is cut to 64 in place, which also changes the caller's object.
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}

	@Override
	public String func_145825_b()
	{
		return "container.crystalmod.schest";
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// The tile at its own position must still be this one, so a broken or replaced chest fails
		// the check. The player's squared distance from the block centre must be at most 64, which
		// means within 8 blocks.
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		NBTTagList list = tag.func_150295_c("Items", 10);
		// The slots are rebuilt empty before reading, so a slot missing from the list becomes
		// empty instead of keeping an old stack.
		this.inventory = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = list.func_150305_b(i);
			// The & 255 reads the stored byte as 0 to 255, and indices past 53 are skipped.
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(item);
			}
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.inventory.length; i++)
		{
			if (this.inventory[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				this.inventory[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		tag.func_74782_a("Items", list);
	}
}
