/*
 * Accepts only the top face of a base block with metadata 5 whose HEIGHT blocks above are all air,
 * then fills that column with windmill blocks.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.BlockWindMill;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Places the windmill column on top of the middle block (metadata 5) of a complete base.
 */
public class ItemWindMill extends Item {

	public ItemWindMill() {
		func_77625_d(1);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// Side 1 is the top face.
		if (side != 1 || world.func_147439_a(x, y, z) != CrystalMod.blockWindmillBase || world.func_72805_g(x, y, z) != 5) {
			return false;
		}
		for (int h = 1; h <= BlockWindMill.HEIGHT; h++) {
			// Room is checked before anything is placed, so a blocked column leaves the world as
			// it was.
			if (!world.func_147437_c(x, y + h, z)) return false;
		}
		if (!world.field_72995_K) {
			for (int h = 1; h <= BlockWindMill.HEIGHT; h++) {
				// Metadata counts up from 0 and the top block gets 8, so a HEIGHT of 4 would give
				// 0, 1, 2, 8.
				int meta = h == BlockWindMill.HEIGHT ? 8 : h - 1;
				world.func_147465_d(x, y + h, z, CrystalMod.blockWindmill, meta, 3);
			}
			if (!player.field_71075_bZ.field_75098_d) {
				--stack.field_77994_a;
			}
		}
		return true;
	}
}
