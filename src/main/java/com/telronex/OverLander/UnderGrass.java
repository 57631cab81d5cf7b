package com.telronex.OverLander;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

/**
 * The underworld's grass, top block of its biomes; like grass it drops its dirt, UnderDirt.
 */
public class UnderGrass extends Block
{
	public UnderGrass()
	{
		super(Material.field_151577_b);
		this.func_149711_c(0.6F);
		this.func_149672_a(Block.field_149779_h);
		this.func_149647_a(OLander.UnderWorld);
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		// Drops UnderDirt whatever the metadata or fortune, the way grass drops dirt.
		return Item.func_150898_a(OLander.UnderDirt);
	}
}
