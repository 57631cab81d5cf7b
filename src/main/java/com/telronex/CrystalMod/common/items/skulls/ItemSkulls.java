/*
 * Skull item whose damage value travels with the placed block. func_77648_a steps one cell out
 * from the clicked face, places CrystalMod.skullBlock there and copies the damage into the
 * SkullTileEntity. SkullBlock.getDrops later reads that value back as the damage of the dropped
 * stack.
 */
package com.telronex.CrystalMod.common.items.skulls;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The mod's skulls; the damage value is the skull type. Right-clicking a block places the skull
 * on that side.
 */
public class ItemSkulls extends Item {

	public ItemSkulls() {
		super();
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77655_b("CMSkull");
		this.func_77637_a(CrystalMod.CrystalItem);
	}

	@Override
	public String func_77667_c(ItemStack stack) {
		// The damage is appended to the name, so damage 2 gives the base name followed by ".2",
		// and each type gets its own name.
		return super.func_77658_a() + "." + stack.func_77960_j();
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		ForgeDirection dir = ForgeDirection.getOrientation(side);
		x += dir.offsetX;
		y += dir.offsetY;
		z += dir.offsetZ;
		// When field_72995_K is set, the target cell is not empty, or func_82247_a refuses the
		// player, nothing is placed and nothing is used up.
		if (world.field_72995_K || !world.func_147437_c(x, y, z) || !player.func_82247_a(x, y, z, side, stack)) {
			return false;
		}
		world.func_147449_b(x, y, z, CrystalMod.skullBlock);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof SkullTileEntity) {
			((SkullTileEntity) tile).skullType = stack.func_77960_j();
		}
		// The stack size drops only while func_75098_d is off for the player.
		if (!player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}
		return true;
	}
}
