/*
 * Power gauge block whose tile is a TileGauge. Right-clicking sends the player the stored and
 * capacity values that the tile read on its last update, in CU.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.Connector;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.ChatHandler;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Power gauge placed on top of an energy block; right-click reports what its TileGauge read.
 */
public class BlockPowerGauge extends BlockContainer
{
	public BlockPowerGauge()
	{
		super(Material.field_151573_f);
		this.func_149663_c("CMPowerGauge");
		this.func_149647_a(CrystalMod.CrystalBlocks);
		this.func_149658_d("crystalmod:powerGauge");
		this.func_149711_c(1.0F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileGauge)
		{
			// Only the server sends the message, but both sides return true, so the click counts
			// as handled on client and server alike.
			if (!world.field_72995_K)
			{
				ChatHandler.sendMessageToPlayer("Power: " + ((TileGauge) tile).stored + " / " + ((TileGauge) tile).capacity + " CU", player);
			}
			return true;
		}
		// Without a TileGauge at this spot the click is left unhandled.
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileGauge();
	}
}
