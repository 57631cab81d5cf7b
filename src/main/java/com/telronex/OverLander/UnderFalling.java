package com.telronex.OverLander;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;

/**
 * A sand-like underworld block that falls when nothing holds it up.
 */
public class UnderFalling extends BlockFalling
{
	public UnderFalling()
	{
		// Hardness 0.5; the falling itself comes from BlockFalling.
		super(Material.field_151595_p);
		this.func_149711_c(0.5F);
		this.func_149672_a(Block.field_149776_m);
		this.func_149647_a(OLander.UnderWorld);
	}
}
