/*
 * Metadata block with four variants, using textures crystalmod:ingotblock_0 to
 * crystalmod:ingotblock_3. TYPES sets the icon registration, the icon lookup and the creative
 * listing together.
 */
package com.telronex.CrystalMod.common.blocks;

import java.util.List;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Storage blocks of crystal ingots. The metadata (0 to 3) picks the variant and is kept when dropped.
 */
public class IngotBlocks extends Block
{
	public static final int TYPES = 4;
	/**
	 * Null until func_149651_a fills it with one icon per metadata value.
	 */
	private IIcon[] icons;

	public IngotBlocks()
	{
		super(Material.field_151573_f);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		icons = new IIcon[TYPES];
		for (int i = 0; i < TYPES; i++)
		{
			icons[i] = iconRegister.func_94245_a("crystalmod:ingotblock_" + i);
		}
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Before icons are registered, the block's own field_149761_L is returned; after that,
		// meta wraps modulo TYPES, so meta 6 shows icon 2.
		return icons == null ? this.field_149761_L : icons[meta % TYPES];
	}

	@Override
	public int func_149692_a(int meta)
	{
		return meta;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Adds one stack for each metadata value, 0 to 3.
		for (int i = 0; i < TYPES; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
}
