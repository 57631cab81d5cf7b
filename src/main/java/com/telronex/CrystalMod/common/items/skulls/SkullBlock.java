/*
 * Placed skull block that keeps its tile entity until the drop has been decided. When the block
 * will be harvested, removedByPlayer returns true without calling super, so the SkullTileEntity
 * still exists while func_149636_a runs the harvest and getDrops reads skullType. Only after that
 * does func_149636_a call func_147468_f on the position.
 */
package com.telronex.CrystalMod.common.items.skulls;

import com.telronex.CrystalMod.CrystalMod;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A placed mod skull. Broken, it drops the skull item of its type.
 */
public class SkullBlock extends BlockContainer {

	public SkullBlock() {
		super(Material.field_151594_q);
		this.func_149711_c(1.0F);
		this.func_149663_c("CMSkull");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new SkullTileEntity();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
		if (willHarvest) {
			return true;
		}
		return super.removedByPlayer(world, player, x, y, z, willHarvest);
	}

	@Override
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		super.func_149636_a(world, player, x, y, z, meta);
		world.func_147468_f(x, y, z);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		TileEntity tile = world.func_147438_o(x, y, z);
		// Exactly one skull drops, whatever the fortune. If no SkullTileEntity is found at the
		// position, its damage falls back to 0.
		drops.add(new ItemStack(CrystalMod.skullItem, 1, tile instanceof SkullTileEntity ? ((SkullTileEntity) tile).skullType : 0));
		return drops;
	}
}
