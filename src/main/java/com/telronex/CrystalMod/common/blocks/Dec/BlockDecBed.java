/*
 * A click first goes to the cover logic of BlockDecBlock; if that does not consume it, the server
 * puts the player to sleep at this position. isBed reports true, so the game treats the block as a
 * bed. Each block gets a TECarpentersBed, and the bounds are 9/16 of a block high.
 */
package com.telronex.CrystalMod.common.blocks.Dec;

import java.util.Random;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Decorative bed, placed by ItemDecBed: a half-high coverable block the player can sleep in.
 * It drops the bed item.
 */
public class BlockDecBed extends BlockDecBlock
{
	public BlockDecBed(Material material)
	{
		super(material);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5625F, 1.0F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// A click with a block item on an uncovered bed places a cover instead of sleeping.
		if (super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ))
		{
			return true;
		}
		if (!world.field_72995_K)
		{
			// Sleep is only started on the server, and its result is ignored. The client still
			// returns true so the click is consumed on both sides.
			player.func_71018_a(x, y, z);
		}
		return true;
	}

	@Override
	public boolean isBed(IBlockAccess world, int x, int y, int z, EntityLivingBase player)
	{
		// True for every position and every entity.
		return true;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return CrystalMod.itemDecBed;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TECarpentersBed();
	}
}
