package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.Storage.BlockStorageBase;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Block for the computer; it opens the computer screen and creates a TileComputer for each placed
 * block, which joins the storage network when placed and leaves it when broken.
 */
public class BlockComputer extends BlockStorageBase {
	public BlockComputer(){
		super(Material.field_151573_f);
		this.func_149658_d("iron_block");
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xOffset, float yOffset, float zOffset){
		// Only a non-sneaking click opens the screen; returning false on a sneak click lets the
		// game handle the click as usual.
		if(!player.func_70093_af()){
			player.openGui(CrystalMod.instance, GuiHandler.CompGUI, world, x, y, z);
			return true;
		}
		return false;
	}
	
	public TileEntity func_149915_a(World world, int meta) {
	    	
			return new TileComputer();
	}

	@Override
	public TileEntity getTileEntity(int meta) {
		return func_149915_a(null, meta);
	}
}
