package com.telronex.CrystalMod.common.items;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The crystal wrench: right-clicking a block rotates it about the clicked side.
 */
public class ItemCWrench extends Item {

	public ItemCWrench() {
		super();
		this.func_77625_d(1);
	}

	/**
	 * Blocks see a sneaking player's click with the wrench (to take them apart).
	 */
	@Override
	public boolean doesSneakBypassUse(World world, int x, int y, int z, EntityPlayer player) {
		return true;
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		Block block = world.func_147439_a(x, y, z);
		// The conditions short-circuit, so rotateBlock runs only on a non-null block when
		// func_70093_af is false. The other case is left to the block itself, which
		// doesSneakBypassUse allows.
		if (block != null && !player.func_70093_af() && block.rotateBlock(world, x, y, z, ForgeDirection.getOrientation(side))) {
			player.func_71038_i();
			// This reports success only when world.field_72995_K is false. Where it is set, the
			// block may still rotate, but false is returned.
			return !world.field_72995_K;
		}
		return false;
	}
}
