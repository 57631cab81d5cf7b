/*
 * Block with sixteen variants, using textures crystalmod:crystalblock_0 to
 * crystalmod:crystalblock_15. It follows the same icon, drop and listing scheme as the other
 * metadata blocks here.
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
 * Crystal blocks: 0 to 3 plain crystal colours, 12 to 15 ingot blocks, the rest their variants. The metadata (0 to 15) picks the variant and is kept when dropped.
 */
public class NormalBlocks extends Block
{
	public static final int TYPES = 16;
	/**
	 * Null until func_149651_a runs.
	 */
	private IIcon[] icons;

	public NormalBlocks()
	{
		super(Material.field_151576_e);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		icons = new IIcon[TYPES];
		// Textures are registered in metadata order, so icons[i] belongs to metadata i.
		for (int i = 0; i < TYPES; i++)
		{
			icons[i] = iconRegister.func_94245_a("crystalmod:crystalblock_" + i);
		}
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Before registration, the default field_149761_L is shown; after it, meta picks
		// icons[meta % 16], so meta 13 gives crystalblock_13.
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
		// Lists all sixteen metadata values, so every variant appears.
		for (int i = 0; i < TYPES; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
}
