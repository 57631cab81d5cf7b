/*
 * Places the pattern encoder, which gives each block a TilePatternEncoder and opens the encoder
 * screen on right-click.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The pattern encoder block; right-clicking it opens the encoder.
 */
public class BlockPattern extends BlockContainer {

	public BlockPattern() {
		super(Material.field_151592_s);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xOffset, float yOffset, float zOffset) {
		// A sneaking click returns false, so the click is not taken and can go on to its usual
		// use; any other click opens the screen with the block's coordinates and returns true.
		if (!player.func_70093_af()) {
			player.openGui(CrystalMod.instance, GuiHandler.Pattern, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TilePatternEncoder();
	}
}
