package com.telronex.CrystalMod.common.blocks;

import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Invisible, non-solid light block that can be walked through and drops nothing. CrystalTorch
 * places it; its TileArcaneLampLight removes it again once that torch is gone or unpowered.
 */
public class BlockAiry extends BlockContainer
{
	public BlockAiry()
	{
		super(Material.field_151579_a);
		this.func_149663_c("CMAiry");
		this.func_149715_a(1.0F);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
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
	public int func_149645_b()
	{
		return -1;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return null;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileArcaneLampLight();
	}
}
