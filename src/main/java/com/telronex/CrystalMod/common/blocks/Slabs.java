/*
 * Crystal slab block that borrows its icons from NormalBlock. The lower three metadata bits give
 * the variant, and group times 8 is added to it, so group 1 with meta 3 shows NormalBlock variant
 * 11. It registers no icons of its own.
 */
package com.telronex.CrystalMod.common.blocks;

import java.util.List;
import java.util.Random;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Crystal slabs. Group 0 holds NormalBlock variants 0 to 7, group 1 variants 8 to 15; metadata
 * bits 0-2 pick the variant inside the group and bit 3 the upper half.
 */
public class Slabs extends BlockSlab
{
	private final int group;

	public Slabs(boolean isDouble, int group)
	{
		super(isDouble, Material.field_151576_e);
		this.group = group;
		this.field_149783_u = true;
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return CrystalMod.NormalBlock.func_149691_a(side, (meta & 7) + group * 8);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// Both single and double slabs drop the slab item of their own group.
		return Item.func_150898_a(group == 0 ? CrystalMod.Slabs : CrystalMod.Slabs2);
	}

	@Override
	public String func_150002_b(int meta)
	{
		// Masking with 7 drops the upper-half bit, so meta 3 and meta 11 share the suffix ".3".
		return super.func_149739_a() + "." + (meta & 7);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		if (!this.field_150004_a)
		{
			for (int i = 0; i < 8; i++)
			{
				list.add(new ItemStack(item, 1, i));
			}
		}
	}
}
