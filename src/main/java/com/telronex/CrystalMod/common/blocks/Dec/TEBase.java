package com.telronex.CrystalMod.common.blocks.Dec;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Tile of a decorative block: the block it is covered with (one item of it) and its design.
 */
public class TEBase extends TileEntity
{
	public ItemStack cover;
	public int design;

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// With no Cover tag there is no cover, so a tile saved without one loads with null.
		cover = tag.func_74764_b("Cover") ? ItemStack.func_77949_a(tag.func_74775_l("Cover")) : null;
		// A missing Design tag reads as 0, the plain design.
		design = tag.func_74762_e("Design");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		if (cover != null)
		{
			tag.func_74782_a("Cover", cover.func_77955_b(new NBTTagCompound()));
		}
		tag.func_74768_a("Design", design);
	}
}
