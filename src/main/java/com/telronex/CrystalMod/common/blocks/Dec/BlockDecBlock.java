package com.telronex.CrystalMod.common.blocks.Dec;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Decorative block that can be covered with another block: right-click with a block item puts
 * one of it on as cover. The hammer takes the cover off again; breaking drops it.
 */
public class BlockDecBlock extends BlockContainer
{
	public BlockDecBlock(Material material)
	{
		super(material);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		ItemStack held = player.func_70694_bm();
		if (!(tile instanceof TEBase) || held == null || !(held.func_77973_b() instanceof ItemBlock) || ((TEBase) tile).cover != null)
		{
			return false;
		}
		if (!world.field_72995_K)
		{
			ItemStack cover = held.func_77946_l();
			cover.field_77994_a = 1;
			((TEBase) tile).cover = cover;
			if (!player.field_71075_bZ.field_75098_d)
			{
				--held.field_77994_a;
			}
			tile.func_70296_d();
			world.func_147471_g(x, y, z);
		}
		return true;
	}

	/** Drops the cover of the tile at x, y, z and clears it; false when there is none. */
	public static boolean dropCover(World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof TEBase) || ((TEBase) tile).cover == null)
		{
			return false;
		}
		if (!world.field_72995_K)
		{
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, ((TEBase) tile).cover));
			((TEBase) tile).cover = null;
			tile.func_70296_d();
			world.func_147471_g(x, y, z);
		}
		return true;
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		dropCover(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TEBase();
	}
}
