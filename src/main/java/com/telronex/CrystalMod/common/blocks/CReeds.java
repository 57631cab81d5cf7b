/*
 * Grows a reed stack on random ticks and breaks reeds that lose their support. Metadata counts the
 * growth age of the block being ticked. At 15 a new reed goes on top and the age resets to 0, but
 * only while the stack is shorter than three blocks and the space above is air. Removing a reed
 * causes a neighbour change above it, so a whole stack breaks from the bottom up.
 */
package com.telronex.CrystalMod.common.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Crystal reeds: grow upward to three blocks on a random tick, like sugar cane, and break
 * when the block below is gone.
 */
public class CReeds extends Block
{
	public CReeds()
	{
		super(Material.field_151585_k);
		this.func_149675_a(true);
		this.func_149676_a(0.125F, 0.0F, 0.125F, 0.875F, 1.0F, 0.875F);
		this.func_149658_d("crystalmod:CReeds");
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		if (world.func_147437_c(x, y + 1, z))
		{
			// Counts this block plus the reeds directly below it. A tick on the top of a two-high
			// stack gives 2 and growth continues; on the top of a three-high stack it gives 3 and
			// nothing happens.
			int height = 1;
			while (world.func_147439_a(x, y - height, z) == this)
			{
				++height;
			}
			if (height < 3)
			{
				// Each qualifying tick adds 1 to the age. Starting from 0, it takes 15 ticks to
				// reach 15 and a 16th to place the new reed.
				int meta = world.func_72805_g(x, y, z);
				if (meta == 15)
				{
					world.func_147449_b(x, y + 1, z, this);
					world.func_72921_c(x, y, z, 0, 4);
				}
				else
				{
					world.func_72921_c(x, y, z, meta + 1, 4);
				}
			}
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		// Only air below breaks the reed; any other block, whatever it is, keeps it in place.
		if (world.func_147437_c(x, y - 1, z))
		{
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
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
		return 1;
	}
}
