package com.telronex.CrystalMod.common.tileentity.SuperTank;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockRailBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemMinecart;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Places a tank minecart on a rail. The damage value is the code of the public tank the cart
 * opens onto.
 */
public class ItemTankMinecart extends ItemMinecart {

	public ItemTankMinecart(int type) {
		super(type);
		func_77627_a(true);
		func_77637_a(CrystalMod.CrystalBarrel);
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		// This works only on a rail. The cart always opens onto a public tank ("all"), with the
		// code taken from the stack's damage.
		if (!BlockRailBase.func_150051_a(world.func_147439_a(x, y, z))) return false;
		if (!world.field_72995_K) {
			world.func_72838_d(new EntityTankMinecart(world, x + 0.5D, y + 0.5D, z + 0.5D, "all", BlockSuperTank.codeOf(stack.func_77960_j())));
		}
		// The stack shrinks on both sides, but the cart is spawned only on the server.
		--stack.field_77994_a;
		return true;
	}
}
