/*
 * Defines the heli drone station block, which creates a TileDroneHeli for each placed block. A
 * click for which the player's func_70093_af() is false opens the GUI registered as
 * GuiHandler.DroneHeliGUI at the block's coordinates and returns true. Any other click returns
 * false.
 */
package com.telronex.CrystalMod.common.entities.Drone.Heli;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The heli drone station block; right-clicking it opens its inventory.
 */
public class BlockDroneHeli extends BlockContainer {

	public BlockDroneHeli() {
		super(Material.field_151573_f);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xOffset, float yOffset, float zOffset) {
		if (!player.func_70093_af()) {
			player.openGui(CrystalMod.instance, GuiHandler.DroneHeliGUI, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileDroneHeli();
	}
}
