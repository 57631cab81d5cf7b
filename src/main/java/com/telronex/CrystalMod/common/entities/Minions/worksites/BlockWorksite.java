/*
 * Maps one type number to one of three farm tiles and to the matching screen id, so each placed
 * block gets its own farm and opening it shows that farm's screen.
 */
package com.telronex.CrystalMod.common.entities.Minions.worksites;

import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteAnimalFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteCropFarm;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteReedFarm;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A worksite block (0 crop farm, 1 reed farm, 2 animal farm); right-clicking it opens the farm's
 * screen.
 */
public class BlockWorksite extends BlockContainer {

	/**
	 * Fixed at construction and picks both results: 0 crop, 1 reed, any other value animal farm.
	 */
	private final int type;

	public BlockWorksite(int type) {
		super(Material.field_151575_d);
		this.type = type;
		this.func_149711_c(2.0F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float xOffset, float yOffset, float zOffset) {
		if (!world.field_72995_K) {
			// Same mapping as the tile factory below, so the screen always matches the tile; type
			// 2 and type 7 both give the animal-farm id.
			int id = this.type == 0 ? GuiHandler.GUI_WORKSITE_CROP_FARM : this.type == 1 ? GuiHandler.GUI_WORKSITE_REED_FARM : GuiHandler.GUI_WORKSITE_ANIMAL_FARM;
			GuiHandler.openWorksiteGui(player, id, x, y, z);
		}
		// True on both sides, so the click counts as handled even where no screen is opened.
		return true;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return this.type == 0 ? new WorkSiteCropFarm() : this.type == 1 ? new WorkSiteReedFarm() : new WorkSiteAnimalFarm();
	}
}
