/*
 * Handles placement, clicks, breaking and the item form of the barrel, and leaves storage to
 * TileEntityBarrel. Contents change only on the server. Right-click adds the held stack,
 * left-click moves up to a stack to the player, and breaking drops everything before the tile is
 * removed. Metadata selects the type, and both the block's drop and the item damage keep it.
 */
package com.telronex.CrystalMod.common.blocks.Barrel;

import java.util.List;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Barrel block; the metadata is the barrel type (index into Barrels.getBarrels()). Right-click
 * puts the held stack in, left-click takes a stack out (sneaking: one item). Breaking drops the
 * contents.
 */
public class BlockBarrel extends BlockContainer
{
	public BlockBarrel()
	{
		super(Material.field_151575_d);
		this.func_149663_c("CMBarrel");
		this.func_149711_c(2.0F);
		this.func_149647_a(CrystalMod.CrystalBarrel);
		this.func_149658_d("crystalmod:barrel");
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityBarrel)
		{
			((TileEntityBarrel) tile).setOrientation(MathHelper.func_76128_c((double) (living.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3);
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		ItemStack held = player.func_70694_bm();
		if (!(tile instanceof TileEntityBarrel) || held == null)
		{
			return false;
		}
		// The client still returns true, so both sides treat the click as handled.
		if (!world.field_72995_K)
		{
			// addItems returns how many items it took, and the rest stays in the hand. For
			// example, 64 held with room for 10 leaves 54.
			held.field_77994_a -= ((TileEntityBarrel) tile).addItems(held);
			if (held.field_77994_a <= 0)
			{
				// An emptied stack is removed from the selected hotbar slot so no zero-size stack
				// is left.
				player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
			}
		}
		return true;
	}

	@Override
	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (world.field_72995_K || !(tile instanceof TileEntityBarrel))
		{
			return;
		}
		// takeItems also caps the amount at one full stack of the stored item.
		ItemStack taken = ((TileEntityBarrel) tile).takeItems(player.func_70093_af() ? 1 : 64);
		if (taken != null && !player.field_71071_by.func_70441_a(taken))
		{
			// If the stack does not fit in the inventory, it is dropped at the player.
			player.func_71019_a(taken, false);
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!world.field_72995_K && tile instanceof TileEntityBarrel)
		{
			ItemStack stack;
			// Each pass takes at most one stack, until takeItems returns null for an empty barrel.
			while ((stack = ((TileEntityBarrel) tile).takeItems(64)) != null)
			{
				world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
			}
		}
		// The barrel is drained before the super call, which removes the tile entity.
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public int func_149692_a(int meta)
	{
		// The dropped block keeps its type.
		return meta;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		for (int i = 0; i < Barrels.getBarrels().length; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBarrel();
	}

	/**
	 * Item form of the barrel; the damage is the barrel type.
	 */
	public static class ItemBarrel extends ItemBlock
	{
		public ItemBarrel(Block block)
		{
			super(block);
			this.func_77627_a(true);
		}

		@Override
		public int func_77647_b(int meta)
		{
			return meta;
		}

		@Override
		public String func_77667_c(ItemStack stack)
		{
			// Type 0 gets the block's name plus ".T1", type 1 gets ".T2", and so on.
			return super.func_77658_a() + ".T" + (stack.func_77960_j() + 1);
		}
	}
}
