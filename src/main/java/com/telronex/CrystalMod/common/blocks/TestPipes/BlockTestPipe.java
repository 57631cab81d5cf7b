/*
 * Test power pipe block with a small centred box and one TileEntityTPipe per block; the static
 * block registers that tile class once, when this class loads. When the block is broken on the
 * server, each of the six sides is told to drop its cover before the base class's func_149749_a
 * runs.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Test power pipe; its TileEntityTPipe moves power between neighbours. Breaking it drops the
 * covers on its sides.
 */
public class BlockTestPipe extends BlockContainer
{
	static
	{
		GameRegistry.registerTileEntity(TileEntityTPipe.class, "crystalmod.tileTestPipe");
	}

	public BlockTestPipe()
	{
		super(Material.field_151592_s);
		this.func_149711_c(0.5F);
		// The box spans 0.3125 to 0.6875 on each axis, a cube 0.375 wide centred in the block.
		this.func_149676_a(0.3125F, 0.3125F, 0.3125F, 0.6875F, 0.6875F, 0.6875F);
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!world.field_72995_K && tile instanceof TileEntityTPipe)
		{
			for (ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
			{
				((TileEntityTPipe) tile).getSideProp().dropItem((TileEntityTPipe) tile, dir);
			}
		}
		// The super call comes after the drops, so the tile is still read from the world while the
		// covers are dropped.
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityTPipe();
	}
}
