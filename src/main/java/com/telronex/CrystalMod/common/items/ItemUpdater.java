package com.telronex.CrystalMod.common.items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A reusable super bonemeal: right-clicking a block gives it twenty random update ticks at once,
 * so crops and saplings grow on the spot.
 */
public class ItemUpdater extends Item {

	public ItemUpdater() {
		super();
		this.func_77625_d(1);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Where world.field_72995_K is set, the click counts as handled without ticking anything.
		if (world.field_72995_K) {
			return true;
		}
		for (int i = 0; i < 20; i++) {
			// The block is read again on each pass because a tick may replace it. The rest of the
			// twenty ticks then go to whatever now stands there.
			Block block = world.func_147439_a(x, y, z);
			block.func_149674_a(world, x, y, z, world.field_73012_v);
		}
		return true;
	}
}
