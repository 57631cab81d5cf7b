/*
 * Block with three variants, using textures crystalmod:pureblock_0 to crystalmod:pureblock_2. The
 * textures are registered by index, looked up by metadata modulo TYPES, and listed as one stack
 * per variant.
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
 * Pure crystal blocks: 0 from pure crystals, 1 from pure ingots, 2 the crafted variant. The metadata (0 to 2) picks the variant and is kept when dropped.
 */
public class PureBlocks extends Block
{
	/**
	 * Shared by registration, lookup and the creative list, so all three change together.
	 */
	public static final int TYPES = 3;
	private IIcon[] icons;

	public PureBlocks()
	{
		super(Material.field_151576_e);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		icons = new IIcon[TYPES];
		for (int i = 0; i < TYPES; i++)
		{
			icons[i] = iconRegister.func_94245_a("crystalmod:pureblock_" + i);
		}
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Returns the default field_149761_L before registration; after it, meta wraps modulo 3,
		// so meta 4 shows pureblock_1 and meta 3 shows pureblock_0.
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
		// Adds stacks for metadata 0, 1 and 2.
		for (int i = 0; i < TYPES; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
}
