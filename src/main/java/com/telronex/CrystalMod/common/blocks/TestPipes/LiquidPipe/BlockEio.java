package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Base of the machine blocks built through a static create(): the block keeps its name and tile
 * class, init() registers both, and each block gets a fresh tile of that class.
 */
public abstract class BlockEio extends Block
{
	protected final String name;
	protected final Class<? extends TileEntity> teClass;

	/**
	 * A null teClass makes a block with no tile.
	 */
	protected BlockEio(String name, Class<? extends TileEntity> teClass)
	{
		super(Material.field_151573_f);
		this.name = name;
		this.teClass = teClass;
		this.func_149663_c(name);
		this.func_149711_c(2.0F);
		this.func_149647_a(CrystalMod.CrystalBlocks);
	}

	/** Registers the block and, when it has one, its tile class. */
	protected void init()
	{
		GameRegistry.registerBlock(this, name);
		if (teClass != null)
		{
			// The tile id is the block name plus "TileEntity": a block named X gets the id
			// XTileEntity.
			GameRegistry.registerTileEntity(teClass, name + "TileEntity");
		}
	}

	@Override
	public boolean hasTileEntity(int metadata)
	{
		return teClass != null;
	}

	@Override
	public TileEntity createTileEntity(World world, int metadata)
	{
		try
		{
			// teClass needs a public no-argument constructor. Any failure is logged and leaves the
			// block without a tile.
			return teClass.newInstance();
		}
		catch (Exception e)
		{
			CrystalMod.logger.error("Could not create tile entity for block " + name + " for class " + teClass);
			return null;
		}
	}
}
