/*
 * Lamp block whose five metadata values each map to one colour icon. Placement and neighbour
 * changes both run checkPower. For an instance built with powered false, checkPower replaces the
 * block with CrystalMod.LampsActive at the same metadata once func_72864_z reports power.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Unlit lamp in five colours chosen by metadata 0–4. Redstone power swaps it for LampsActive of
 * the same metadata.
 */
public class LampsIdle extends Block
{
	/**
	 * Fixed at construction; an instance built with true never swaps itself.
	 */
	private final boolean powered;
	private IIcon[] iconBuffer;

	public LampsIdle(boolean par2)
	{
		super(Material.field_151591_t);
		this.powered = par2;
	}

	@Override
	public void func_149651_a(IIconRegister par1IconRegister)
	{
		// The order sets the colour for each metadata value: 0 blue, 1 red, 2 green, 3 dark, 4
		// pure.
		this.iconBuffer = new IIcon[5];
		this.iconBuffer[0] = par1IconRegister.func_94245_a("crystalmod:bluelamp");
		this.iconBuffer[1] = par1IconRegister.func_94245_a("crystalmod:redlamp");
		this.iconBuffer[2] = par1IconRegister.func_94245_a("crystalmod:greenlamp");
		this.iconBuffer[3] = par1IconRegister.func_94245_a("crystalmod:darklamp");
		this.iconBuffer[4] = par1IconRegister.func_94245_a("crystalmod:purelamp");
	}

	@Override
	public IIcon func_149691_a(int side, int metadata)
	{
		// Metadata outside 0 to 4, or a call made before icons are registered, falls back to
		// field_149761_L; metadata 7, for example, gives that default.
		return this.iconBuffer != null && metadata >= 0 && metadata < 5 ? this.iconBuffer[metadata] : this.field_149761_L;
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		checkPower(world, x, y, z);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		checkPower(world, x, y, z);
	}

	/**
	 * Changes the world only where field_72995_K is false, and the swap keeps the metadata so the
	 * colour carries over.
	 */
	private void checkPower(World world, int x, int y, int z)
	{
		if (!world.field_72995_K && !this.powered && world.func_72864_z(x, y, z))
		{
			world.func_147465_d(x, y, z, CrystalMod.LampsActive, world.func_72805_g(x, y, z), 3);
		}
	}

	@Override
	public int func_149692_a(int meta)
	{
		return meta;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List subItems)
	{
		// Lists one stack for each of the five colours.
		for (int ix = 0; ix < 5; ++ix)
		{
			subItems.add(new ItemStack(item, 1, ix));
		}
	}
}
