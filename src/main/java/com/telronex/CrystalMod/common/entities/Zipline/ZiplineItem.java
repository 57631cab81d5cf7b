/*
 * Using this item on a zipline track spawns an empty cart at the block's centre on the server and
 * uses up one item.
 */
package com.telronex.CrystalMod.common.entities.Zipline;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Places a zipline cart on a zipline track.
 */
public class ZiplineItem extends Item {

	/**
	 * Only cart type 0, the empty cart, exists.
	 */
	public ZiplineItem(int cartType) {
		super();
		this.field_77777_bU = 1;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Any other block refuses the use, and the stack is left untouched.
		if (!(world.func_147439_a(x, y, z) instanceof BlockZiplineBase)) {
			return false;
		}
		if (!world.field_72995_K) {
			EntityZiplineEmpty cart = new EntityZiplineEmpty(world, x + 0.5D, y + 0.5D, z + 0.5D);
			world.func_72838_d(cart);
		}
		// The stack shrinks on both sides, not only on the server where the cart is spawned.
		--stack.field_77994_a;
		return true;
	}
}
