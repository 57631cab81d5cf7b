/*
 * Block for the fluid filler. It is built through create, which runs init right after the private
 * constructor, and it binds TileEntityFluidFiller through the BlockEio constructor. It calls
 * openGui with the filler GUI id only when field_72995_K is false. When the block is removed, it
 * spills every slot of the filler as item entities before the parent removal runs.
 */
package com.telronex.CrystalMod.common.tileentity.automation.fluid.filler;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.BlockEio;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockFluidFiller extends BlockEio {

	/**
	 * The constructor is private, so every instance comes through here and has already had init
	 * called on it.
	 */
	public static BlockFluidFiller create() {
		BlockFluidFiller filler = new BlockFluidFiller();
		filler.init();
		return filler;
	}

	private BlockFluidFiller() {
		super("CMfluidFiller", TileEntityFluidFiller.class);
		func_149658_d("crystalmod:CMfluidFiller");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Returns false without opening anything when func_70093_af is true. Otherwise it returns
		// true, whether or not openGui ran on this side.
		if (player.func_70093_af()) return false;
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.GUI_ID_FLUID_FILLER, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityFluidFiller) {
			TileEntityFluidFiller filler = (TileEntityFluidFiller) tile;
			for (int i = 0; i < filler.func_70302_i_(); i++) {
				// TileEntityFluidFiller's func_70304_b nulls the slot as it hands the stack back,
				// so each stack leaves the filler before its entity is spawned.
				ItemStack stack = filler.func_70304_b(i);
				if (stack != null) world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
