/*
 * Lays out any IInventory as a chest grid, followed by the player's inventory and hotbar, and
 * moves stacks between the two parts on shift-click. Slot indices 0 to chestSlots - 1 are the
 * chest and the rest belong to the player, and func_82846_b relies on that order. Construction
 * calls the chest's func_70295_k_, and closing calls its func_70305_f.
 */
package com.telronex.CrystalMod.common.blocks.SChest.Super;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Chest-style container: the chest's slots in rows of nine, then the player's inventory and
 * hotbar. Shift-click moves stacks between the two parts.
 */
public class ContainerSSChest extends Container
{
	protected final IInventory chest;
	private final int chestSlots;

	public ContainerSSChest(InventoryPlayer playerInv, IInventory chest)
	{
		this.chest = chest;
		this.chestSlots = chest.func_70302_i_();
		// The row count rounds up: 54 slots give (54 + 8) / 9 = 6 rows, and 10 slots would give 2.
		int rows = (chestSlots + 8) / 9;
		chest.func_70295_k_();
		for (int i = 0; i < chestSlots; i++)
		{
			this.func_75146_a(new Slot(chest, i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
		}
		// The player grid starts 14 pixels below the last chest row. For 6 rows, top is 18 + 108 +
		// 14 = 140, and the hotbar sits at 140 + 58 = 198.
		int top = 18 + rows * 18 + 14;
		for (int row = 0; row < 3; row++)
		{
			for (int col = 0; col < 9; col++)
			{
				this.func_75146_a(new Slot(playerInv, col + row * 9 + 9, 8 + col * 18, top + row * 18));
			}
		}
		for (int col = 0; col < 9; col++)
		{
			this.func_75146_a(new Slot(playerInv, col, 8 + col * 18, top + 58));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return chest.func_70300_a(player);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		ItemStack copy = null;
		Slot slot = (Slot) this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack stack = slot.func_75211_c();
			copy = stack.func_77946_l();
			if (index < chestSlots)
			{
				// From the chest, a stack is merged into the player part, searched from its end.
				// From the player, it goes into the chest starting at slot 0. If nothing moves,
				// null is returned and the slot is left as it was.
				if (!this.func_75135_a(stack, chestSlots, this.field_75151_b.size(), true))
				{
					return null;
				}
			}
			else if (!this.func_75135_a(stack, 0, chestSlots, false))
			{
				return null;
			}
			if (stack.field_77994_a == 0)
			{
				slot.func_75215_d(null);
			}
			else
			{
				slot.func_75218_e();
			}
		}
		return copy;
	}

	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		chest.func_70305_f();
	}
}
