/*
 * Growth, support and drops all hang on the metadata stage. Each random tick has a 1 in 10 chance
 * to raise the stage, and growth stops at 3. A neighbour change breaks the plant unless getSoil()
 * is directly below it. At stage 3 it drops the item and damage of getCrop(); below that it drops
 * seeds with damage 0. Subclasses supply the crop and may override the soil.
 */
package com.telronex.CrystalMod.common.blocks;

import java.util.Random;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Wart-like crystal plant. Metadata 0 to 3 is its growth stage; a random tick advances it, and at
 * stage 3 it drops getCrop(), otherwise the crystal seeds back.
 */
public abstract class CrystalPlant extends Block
{
	public CrystalPlant(String name)
	{
		super(Material.field_151585_k);
		this.func_149675_a(true);
		this.func_149663_c(name);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
	}

	public abstract ItemStack getCrop();

	/** The block this plant must stand on. */
	protected Block getSoil()
	{
		return CrystalMod.NormalBlock;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		int meta = world.func_72805_g(x, y, z);
		// About ten random ticks per stage on average, so roughly thirty to grow from 0 to 3.
		if (meta < 3 && rand.nextInt(10) == 0)
		{
			world.func_72921_c(x, y, z, meta + 1, 2);
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (world.func_147439_a(x, y - 1, z) != getSoil())
		{
			// The drop uses the current stage, so a grown plant that loses its soil still yields
			// its crop.
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// getCrop() is built fresh on every drop. A BluePlant at stage 3 drops crystals, while the
		// damage method below supplies damage 5.
		return meta >= 3 ? getCrop().func_77973_b() : CrystalMod.Seeds;
	}

	@Override
	public int func_149692_a(int meta)
	{
		// Uses the same stage-3 threshold as the item choice above, so the item and the damage
		// always belong together.
		return meta >= 3 ? getCrop().func_77960_j() : 0;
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
}
