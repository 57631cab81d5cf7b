/*
 * Makes a stone-like block that owns an ender buffer tile and opens its screen on right-click,
 * unless the player is sneaking.
 */
package com.telronex.CrystalMod.common.tileentity.machines.enderBuffer;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockEnderBuffer extends BlockContainer {

	public BlockEnderBuffer() {
		super(Material.field_151576_e);
		func_149663_c("CMEnderBuffer");
		func_149711_c(5.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("crystalmod:enderBuffer");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityEnderBuffer();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Returns false while sneaking so the click is not used up here.
		if (player.func_70093_af()) return false;
		// Only the server opens the GUI; it is sent to the client from there, and both sides
		// return true.
		if (!world.field_72995_K) {
			player.openGui(CrystalMod.instance, GuiHandler.guiEnderBuffer, world, x, y, z);
		}
		return true;
	}
}
