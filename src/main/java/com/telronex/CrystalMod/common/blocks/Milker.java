/*
 * Container block for TileEntityMilker; a click opens GuiHandler.Milker_GUI_ID at its position
 * unless func_70093_af is true. The tile class is registered under crystalmod.tileMilker once,
 * when this class is first initialised.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.tileentity.TileEntityMilker;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Cow milker: right-click opens its TileEntityMilker screen.
 */
public class Milker extends BlockContainer
{
	static
	{
		// Runs before any Milker exists, so the tile class already has its registered name when a
		// block is placed.
		GameRegistry.registerTileEntity(TileEntityMilker.class, "crystalmod.tileMilker");
	}

	public Milker(Material material)
	{
		super(material);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (!player.func_70093_af())
		{
			player.openGui(CrystalMod.instance, GuiHandler.Milker_GUI_ID, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityMilker();
	}
}
