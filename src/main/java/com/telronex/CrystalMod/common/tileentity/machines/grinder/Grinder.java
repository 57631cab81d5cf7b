/*
 * Defines the mob grinder block. It creates a TileGrinder for every metadata, opens the grinder
 * screen on a server-side right-click, and drops the held weapon when broken.
 */
package com.telronex.CrystalMod.common.tileentity.machines.grinder;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class Grinder extends BlockContainer {

	public Grinder() {
		super(Material.field_151573_f);
		func_149711_c(3.0F);
		func_149663_c("CMMobGrinder");
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("iron_block");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileGrinder();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Sneaking returns false so the held item acts instead. On the client the method still
		// returns true, so the click counts as handled.
		if (player.func_70093_af()) return false;
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.GUIID_GRINDER, world, x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileGrinder) {
			// func_70304_b empties the slot, so the weapon drops once before super removes the
			// tile entity.
			ItemStack stack = ((TileGrinder) tile).func_70304_b(0);
			if (stack != null) {
				world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
			}
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
