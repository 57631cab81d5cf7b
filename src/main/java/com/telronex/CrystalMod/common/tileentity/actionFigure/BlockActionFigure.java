/*
 * Places a figure tile that takes its rotation from the placer and its data from the placed stack,
 * and puts that data back into the dropped stack. Drops are built from the tile, so the block must
 * still exist when they are made. On a harvest, removedByPlayer leaves the block standing, and the
 * harvest hook removes it only after the parent has produced the drops.
 */
package com.telronex.CrystalMod.common.tileentity.actionFigure;

import com.telronex.CrystalMod.CrystalMod;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A small figure of a player. It faces whoever placed it, and its skin and cape travel with the
 * item; right-clicking passes to the figure's tile.
 */
public class BlockActionFigure extends BlockContainer {

	public BlockActionFigure() {
		super(Material.field_151576_e);
		func_149663_c("CMActionFigure");
		func_149711_c(1.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("stone");
		// Bounds cover the middle half in x and z and the full height.
		func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 1.0F, 0.75F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileActionFigure();
	}

	@Override
	public int func_149645_b() {
		// Render type -1, so no standard block model is drawn.
		return -1;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileActionFigure) {
			TileActionFigure figure = (TileActionFigure) tile;
			// Turns the placer's yaw around so the figure faces them: a yaw of 90 gives 90, and 0
			// gives 180.
			figure.setRotation(180.0F - living.field_70177_z);
			figure.readFromStack(stack);
			// Marks the block for update so clients receive the rotation and figure data.
			world.func_147471_g(x, y, z);
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		TileEntity tile = world.func_147438_o(x, y, z);
		return tile instanceof TileActionFigure && ((TileActionFigure) tile).onActivated(player);
	}

	private ItemStack stackOf(World world, int x, int y, int z) {
		ItemStack stack = new ItemStack(this);
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileActionFigure) {
			((TileActionFigure) tile).writeToStack(stack);
		}
		return stack;
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// Always exactly one stack. Without a figure tile it is a plain item with no figure data.
		drops.add(stackOf(world, x, y, z));
		return drops;
	}

	@Override
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
		// On a harvest the block is left in place so getDrops can still read the tile.
		if (willHarvest) return true;
		return super.removedByPlayer(world, player, x, y, z, willHarvest);
	}

	@Override
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		// The parent harvest builds the drops while the tile exists, and the block is cleared only
		// afterwards.
		super.func_149636_a(world, player, x, y, z, meta);
		world.func_147468_f(x, y, z);
	}
}
