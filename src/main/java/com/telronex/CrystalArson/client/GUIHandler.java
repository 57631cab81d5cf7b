/*
 * Answers GUI-open requests with the mob killer's container on the server and its screen on the
 * client. Both are built from the opening player's inventory and the tile entity at the given
 * position, and any other id or tile gives null.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalArson.CA;
import com.telronex.CrystalArson.ContainerEntityCannon;
import com.telronex.CrystalArson.TileEntityEntityCannon;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * GUI id CA.guiEntityCannon (0) is the mob killer: its container on the server, its screen on
 * the client.
 */
public class GUIHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Checking the tile's type as well as the id keeps a replaced or missing block from being
		// cast; null then opens nothing.
		if (id == CA.guiEntityCannon && tile instanceof TileEntityEntityCannon)
		{
			return new ContainerEntityCannon(player.field_71071_by, (TileEntityEntityCannon)tile);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (id == CA.guiEntityCannon && tile instanceof TileEntityEntityCannon)
		{
			return new GuiEntityCannon(player.field_71071_by, (TileEntityEntityCannon)tile);
		}
		return null;
	}
}
