/*
 * Block of the super chest, whose contents live in SuperSChestManager rather than in the block. On
 * placing, func_149689_a copies Owner and Code from the item's tag into the new TileEntitySSChest.
 * A click without sneaking opens the shared-inventory screen. On removal, the server spawns one
 * chest item tagged with the tile's owner and code, and getDrops returns nothing, so no other drop
 * appears. The items inside stay in the shared inventory.
 */
package com.telronex.CrystalMod.common.blocks.SChest.Super;

import java.util.ArrayList;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Super chest block. Placing takes the owner and code from the item's tag; right-click opens the
 * shared inventory; breaking drops the chest with its owner and code again.
 */
public class SSChest extends BlockContainer
{
	public SSChest(Material material)
	{
		super(material);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// The tile is set only by an item whose tag has Code. Otherwise it keeps its default
		// public owner and first code.
		if (tile instanceof TileEntitySSChest && stack.func_77942_o() && stack.func_77978_p().func_74764_b("Code"))
		{
			((TileEntitySSChest) tile).setOwnerAndCode(stack.func_77978_p().func_74779_i("Owner"), stack.func_77978_p().func_74779_i("Code"));
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (!player.func_70093_af())
		{
			player.openGui(CrystalMod.instance, GuiHandler.SSChest_GUI_ID, world, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
	{
		// The chest is dropped by func_149749_a, while its tile still holds owner and code.
		return new ArrayList<ItemStack>();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Only the server spawns the item, so the client adds no second copy. This runs before the
		// parent removal, so the tile and its owner and code are still readable.
		if (!world.field_72995_K && tile instanceof TileEntitySSChest)
		{
			ItemStack chest = new ItemStack(this, 1, 0);
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74778_a("Owner", ((TileEntitySSChest) tile).getOwner());
			nbt.func_74778_a("Code", ((TileEntitySSChest) tile).getCode());
			chest.func_77982_d(nbt);
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, chest));
		}
		super.func_149749_a(world, x, y, z, block, meta);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntitySSChest();
	}
}
