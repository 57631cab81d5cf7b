/*
 * Walking into the portal moves a player between the mod's dimension and dimension 0. The transfer
 * happens only on the server, and only for a player entity that neither rides anything nor carries
 * a rider. A counter on the player gates each transfer and is set to 10 on every touch. The
 * teleporter is built for the destination world before the player list moves the player.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.world.CDem.TeleporterCVoid2;
import com.telronex.CrystalMod.common.util.world.CDem.TileEntityCPortal;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Portal to the crystal void dimension. A player walking into it is moved to that dimension, or
 * back to the overworld when already there.
 */
public class CPortalBlock extends BlockContainer
{
	public CPortalBlock()
	{
		super(Material.field_151567_E);
		this.func_149722_s();
		this.func_149715_a(0.75F);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// The client side, other entity types, and riding or ridden players are all left alone.
		if (world.field_72995_K || !(entity instanceof EntityPlayerMP) || entity.field_70154_o != null || entity.field_70153_n != null)
		{
			return;
		}
		EntityPlayerMP player = (EntityPlayerMP) entity;
		// A player who is still standing in the portal after arriving keeps the counter at 10 on
		// every touch, so no second transfer happens until it has dropped to 0 while they are away
		// from the portal.
		if (player.field_71088_bW > 0)
		{
			player.field_71088_bW = 10;
			return;
		}
		player.field_71088_bW = 10;
		// In CrystalMod.dimensionId the destination is 0. From any other dimension, the nether
		// included, the destination is the mod's dimension.
		int dim = player.field_71093_bK == CrystalMod.dimensionId ? 0 : CrystalMod.dimensionId;
		player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, dim, new TeleporterCVoid2(player.field_71133_b.func_71218_a(dim)));
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityCPortal();
	}
}
