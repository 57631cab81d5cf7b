/*
 * WAILA data provider for conduit bundles. load registers the shared INSTANCE for
 * BlockConduitBundle, and its only registration is as a body provider. The body adds one line when
 * the looked-at tile is an IConduitBundle; the other methods return their input unchanged, or null
 * for the stack.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * WAILA provider for conduit bundles: the body names the block as a conduit bundle.
 */
public class WailaDataProvider implements IWailaDataProvider
{
	public static WailaDataProvider INSTANCE = new WailaDataProvider();

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		return null;
	}

	@Override
	public List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		return currenttip;
	}

	@Override
	public List<String> getWailaBody(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		// A BlockConduitBundle whose tile is missing or of another type gets no extra line.
		if (accessor.getTileEntity() instanceof IConduitBundle)
		{
			currenttip.add("Conduit Bundle");
		}
		return currenttip;
	}

	@Override
	public List<String> getWailaTail(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor, IWailaConfigHandler config)
	{
		return currenttip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity tileEntity, NBTTagCompound nbt, World world, int x, int y, int z)
	{
		// No extra data is added, so the given tag is returned as it came.
		return nbt;
	}

	public static void load(IWailaRegistrar registrar)
	{
		registrar.registerBodyProvider(INSTANCE, BlockConduitBundle.class);
	}
}
