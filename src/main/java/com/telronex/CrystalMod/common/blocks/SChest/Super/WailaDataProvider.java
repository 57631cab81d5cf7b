/*
 * Adds a super chest's owner and code to the WAILA tooltip. On the server, getNBTData copies the
 * tile's owner and code into the NBT sent to the client. On the client, getWailaBody reads them
 * back and adds two lines when the cm.showbody.sschest option is on. callbackRegister must be
 * given the registrar to add that option and register the instance for SSChest blocks. The stack,
 * head and tail hooks leave WAILA's values unchanged.
 */
package com.telronex.CrystalMod.common.blocks.SChest.Super;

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
 * WAILA provider for super chests: the body shows the chest's owner and colour code.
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
		// The body reads only the NBT that getNBTData filled in, not the fields of the client's
		// tile.
		if (config.getConfig("cm.showbody.sschest") && accessor.getTileEntity() instanceof TileEntitySSChest)
		{
			NBTTagCompound data = accessor.getNBTData();
			currenttip.add("Owner: " + data.func_74779_i("Owner"));
			currenttip.add("Code: " + SuperSChestFunc.formatCode(data.func_74779_i("Code")));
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
		if (tileEntity instanceof TileEntitySSChest)
		{
			TileEntitySSChest chest = (TileEntitySSChest) tileEntity;
			// String.valueOf turns a null field into the text "null" instead of passing null into
			// the tag.
			nbt.func_74778_a("Owner", String.valueOf(chest.getOwner()));
			nbt.func_74778_a("Code", String.valueOf(chest.getCode()));
		}
		return nbt;
	}

	public static void callbackRegister(IWailaRegistrar registrar)
	{
		registrar.addConfig("CrystalMod", "cm.showbody.sschest", "Show Super Chest Body");
		registrar.registerBodyProvider(INSTANCE, SSChest.class);
		registrar.registerNBTProvider(INSTANCE, SSChest.class);
	}
}
