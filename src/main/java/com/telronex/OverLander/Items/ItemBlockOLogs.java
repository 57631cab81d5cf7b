package com.telronex.OverLander.Items;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item form of UnderLogs: the damage value is the placed metadata.
 */
public class ItemBlockOLogs extends ItemBlock
{
	public ItemBlockOLogs(Block block)
	{
		super(block);
		// With subtypes on and max damage 0, the damage value names a variant and never wears
		// down.
		this.func_77627_a(true);
		this.func_77656_e(0);
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Damage 2 gives the base name followed by ".2".
		return super.func_77667_c(stack) + "." + stack.func_77960_j();
	}
}
