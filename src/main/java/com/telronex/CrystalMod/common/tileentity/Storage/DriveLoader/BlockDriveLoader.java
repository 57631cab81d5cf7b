package com.telronex.CrystalMod.common.tileentity.Storage.DriveLoader;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.Storage.BlockStorageBase;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Block for the drive loader; each placed block gets its own TileDriveLoader from the factory
 * method below, which joins the storage network when placed and leaves it when broken.
 */
public class BlockDriveLoader extends BlockStorageBase {

	public BlockDriveLoader() {
		super(Material.field_151573_f);
		this.func_149658_d("iron_block");
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xOffset, float yOffset, float zOffset) {
		// Sneak-clicking skips the GUI and returns false, so the click is left to other handling.
		if (!player.func_70093_af()) {
			player.openGui(CrystalMod.instance, GuiHandler.DLoaderGUI, world, x, y, z);
			return true;
		}
		return false;
	}

	/**
	 * Factory for the tile entity; meta is ignored, so every variant gets the same tile.
	 */
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileDriveLoader();
	}

	@Override
	public TileEntity getTileEntity(int meta) {
		return func_149915_a(null, meta);
	}
}
