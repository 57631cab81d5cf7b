package com.telronex.CrystalArson;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The mob killer's container: its one cage slot, then the player's inventory and hotbar.
 */
public class ContainerEntityCannon extends Container {

	/**
	 * The cannon supplies both the slot count and the accept check used by shift-click.
	 */
	protected TileEntityEntityCannon tileEntity;

	public ContainerEntityCannon(InventoryPlayer inventoryPlayer, TileEntityEntityCannon te)
	{
		this.tileEntity = te;
		// Container slot 0 is the cage; player slots follow at 1 to 36.
		this.func_75146_a(new Slot(te, 0, 80, 35));

		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				// Player inventory slots 9 to 35 become container slots 1 to 27. Example: row 1,
				// column 2 is player slot 20, drawn at (44, 102).
				this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int i = 0; i < 9; ++i)
		{
			// Hotbar slots 0 to 8 become container slots 28 to 36, on the row at y 142.
			this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return tileEntity.func_70300_a(player);
	}

	/**
	 * Shift-click: the cage goes to the player's inventory, and a stack from the player's
	 * inventory goes to the cage slot if the cannon accepts it.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		// The index is a container slot, not a player inventory slot.
		Slot slot = (Slot)this.field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d())
		{
			// Returning null ends the shift-click with nothing moved.
			return null;
		}
		ItemStack stack = slot.func_75211_c();
		// The copy taken before merging is what gets returned, so the caller sees the stack as it
		// was.
		ItemStack result = stack.func_77946_l();
		int size = tileEntity.func_70302_i_();

		// Indexes below the cannon's slot count are its own slots; the rest belong to the player.
		if (index < size)
		{
			// The true flag fills the player's slots from the end first.
			if (!this.func_75135_a(stack, size, size + 36, true))
			{
				return null;
			}
		}
		else if (!tileEntity.func_94041_b(0, stack) || !this.func_75135_a(stack, 0, size, false))
		{
			return null;
		}

		// A fully moved stack leaves an empty slot, not a stack of size 0.
		if (stack.field_77994_a == 0)
		{
			slot.func_75215_d(null);
		}
		else
		{
			slot.func_75218_e();
		}
		return result;
	}
}
