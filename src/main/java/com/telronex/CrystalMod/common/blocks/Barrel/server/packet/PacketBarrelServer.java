package com.telronex.CrystalMod.common.blocks.Barrel.server.packet;

import com.telronex.CrystalMod.common.blocks.Barrel.lib.Slot;
import com.telronex.CrystalMod.common.blocks.Barrel.server.PacketType;

/**
 * A request from a client to the server for a barrel's contents.
 */
public class PacketBarrelServer extends PacketBarrel
{
	public PacketBarrelServer()
	{
	}

	/** Asks for the barrel's item. */
	public PacketBarrelServer(int x, int y, int z, boolean sendItem)
	{
		super(PacketType.REQUEST_ITEM, x, y, z);
	}

	/** Asks for the barrel's item together with the given player slots. */
	public PacketBarrelServer(int x, int y, int z, Slot[] slots)
	{
		super(PacketType.REQUEST_ITEM_PLAYER, x, y, z);
		this.playerSlots = slots;
	}
}
