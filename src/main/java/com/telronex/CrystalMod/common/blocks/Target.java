/*
 * Archery target block. On the server, when an arrow reaches a pulsing target, its stored value
 * goes from 0 to 1, the neighbours are notified and a tick is scheduled. That tick sets the value
 * back to 0 and notifies them again. func_149709_b gives 15 while the value is nonzero and 0
 * otherwise, so the signal lasts for the scheduled delay.
 */
package com.telronex.CrystalMod.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * Archery target. An arrow hitting it gives a short redstone pulse when the block was built as
 * a pulsing target.
 */
public class Target extends Block
{
	private final boolean pulse;

	public Target(boolean pulse)
	{
		super(Material.field_151575_d);
		this.pulse = pulse;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Requiring value 0 keeps a second arrow from scheduling another tick while a pulse is on,
		// so the first scheduled tick ends it.
		if (!world.field_72995_K && this.pulse && entity instanceof EntityArrow && world.func_72805_g(x, y, z) == 0)
		{
			world.func_72921_c(x, y, z, 1, 3);
			world.func_147459_d(x, y, z, this);
			world.func_147464_a(x, y, z, this, 20);
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, java.util.Random rand)
	{
		if (world.func_72805_g(x, y, z) != 0)
		{
			world.func_72921_c(x, y, z, 0, 3);
			world.func_147459_d(x, y, z, this);
		}
	}

	@Override
	public boolean func_149744_f()
	{
		return true;
	}

	@Override
	public int func_149709_b(net.minecraft.world.IBlockAccess world, int x, int y, int z, int side)
	{
		return world.func_72805_g(x, y, z) != 0 ? 15 : 0;
	}
}
