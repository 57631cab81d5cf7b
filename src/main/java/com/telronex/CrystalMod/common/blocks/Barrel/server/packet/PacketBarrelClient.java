package com.telronex.CrystalMod.common.blocks.Barrel.server.packet;

import com.telronex.CrystalMod.common.blocks.Barrel.lib.Slot;
import com.telronex.CrystalMod.common.blocks.Barrel.server.PacketType;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A barrel packet sent to clients: the barrel's item, its count, its orientation or metadata, or
 * its frames.
 */
public class PacketBarrelClient extends PacketBarrel
{
	public PacketBarrelClient()
	{
	}

	/** The stored item, orientation and frames; sendAll adds the frame byte for empty barrels. */
	public PacketBarrelClient(int x, int y, int z, ItemStack item, int orientation, boolean[] frames, boolean sendAll, Slot[] slots)
	{
		super(slots != null ? (sendAll ? PacketType.ITEM_PLAYER_ALL : PacketType.ITEM_PLAYER) : (sendAll ? PacketType.ITEM_ALL : PacketType.ITEM), x, y, z);
		this.item = item;
		this.orientation = orientation;
		this.frames = frames;
		this.playerSlots = slots;
	}

	/** Only the item count. */
	public PacketBarrelClient(int x, int y, int z, int count, Slot[] slots)
	{
		super(slots != null ? PacketType.COUNT_PLAYER : PacketType.COUNT, x, y, z);
		this.item = new ItemStack((Item) null, count, 0);
		this.playerSlots = slots;
	}

	/** The block metadata when isMetadata is set, otherwise the orientation. */
	public PacketBarrelClient(int x, int y, int z, int value, boolean isMetadata)
	{
		super(isMetadata ? PacketType.METADATA : PacketType.ORIENTATION, x, y, z);
		if (isMetadata)
		{
			this.blockMetadata = value;
		}
		else
		{
			this.orientation = value;
		}
	}

	/** Only the frames. */
	public PacketBarrelClient(int x, int y, int z, boolean[] frames)
	{
		super(PacketType.FRAME, x, y, z);
		this.frames = frames;
	}
}
