/*
 * A stone look-alike block that borrows vanilla icons by metadata, spawns an EntityDrillFish on
 * the server when a player breaks it, and lists its three variants in the creative tab.
 */
package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Entities.EntityDrillFish;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Looks like stone (0), cobblestone (1) or stone bricks (2); a drill fish comes out when it is
 * broken, and it drops nothing.
 */
public class DrillFishBlock extends Block {

	public DrillFishBlock()
	{
		super(Material.field_151571_B);
		// Hardness 0.75 makes it break faster than the stone it imitates.
		this.func_149711_c(0.75F);
		this.func_149647_a(CA.MainTab);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Any metadata other than 1 or 2, including values above 2, draws as plain stone.
		switch (meta)
		{
		case 1:
			return Blocks.field_150347_e.func_149733_h(side);
		case 2:
			return Blocks.field_150417_aV.func_149733_h(side);
		default:
			return Blocks.field_150348_b.func_149733_h(side);
		}
	}

	/**
	 * Left empty because every icon is borrowed from vanilla blocks, which register their own.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
	}

	@Override
	public void func_149664_b(World world, int x, int y, int z, int meta)
	{
		// Only the server spawns the fish, so one real entity appears and clients receive it from
		// the server.
		if (!world.field_72995_K)
		{
			EntityDrillFish fish = new EntityDrillFish(world);
			// Placed at the centre of the block in x and z, at the block's bottom.
			fish.func_70012_b(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
			world.func_72838_d(fish);
		}
		super.func_149664_b(world, x, y, z, meta);
	}

	@Override
	public int func_149745_a(Random random)
	{
		// Zero quantity means breaking yields no item, whatever the metadata.
		return 0;
	}

	@Override
	public int func_149692_a(int meta)
	{
		return meta;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// Metadata 0 to 2 match the three icon cases above.
		for (int i = 0; i < 3; ++i)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
}
