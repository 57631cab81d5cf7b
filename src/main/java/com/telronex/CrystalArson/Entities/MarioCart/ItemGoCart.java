package com.telronex.CrystalArson.Entities.MarioCart;

import com.telronex.CrystalArson.CA;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Places a go-kart on top of the clicked block; the item is used up outside creative mode.
 */
public class ItemGoCart extends Item {

	public ItemGoCart()
	{
		super();
		// Carts do not stack.
		this.field_77777_bU = 1;
		this.func_77637_a(CA.MainTab);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Spawned and used up only on the server, so one click makes one cart.
		if (!world.field_72995_K)
		{
			// Placed centred one block above the clicked block, whatever side was hit.
			world.func_72838_d(new EntityGoCart(world, x + 0.5D, y + 1.0D, z + 0.5D));
			if (!player.field_71075_bZ.field_75098_d)
			{
				--stack.field_77994_a;
			}
		}
		return true;
	}
}
