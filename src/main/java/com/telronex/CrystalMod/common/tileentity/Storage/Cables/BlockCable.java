/*
 * Defines the plain storage cable block, a thin central cube drawn by the shared cable render
 * handler, with a TileStorageCable as its tile.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables;

import com.telronex.CrystalMod.common.tileentity.Storage.BlockStorageBase;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.IO.RenderCableStorageBase;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;

/**
 * The plain storage cable block, a thin core 11/32 in from each side.
 */
public class BlockCable extends BlockStorageBase {

	public BlockCable() {
		super(Material.field_151592_s);
		// 11/16f/2 = 0.34375, so the bounds run from 0.34375 to 0.65625 on every axis, a cube
		// 0.3125 wide.
		float inset = 11 / 16f / 2;
		this.func_149676_a(inset, inset, inset, 1f - inset, 1f - inset, 1f - inset);
	}

	/**
	 * Both overrides return false, because the block is much smaller than a full cube.
	 */
	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_149645_b() {
		// This is the static id that RenderCableStorageBase takes at class load, so blocks
		// returning it are drawn by that handler.
		return RenderCableStorageBase.modelID;
	}

	@Override
	public TileEntity getTileEntity(int meta) {
		return new TileStorageCable();
	}
}
