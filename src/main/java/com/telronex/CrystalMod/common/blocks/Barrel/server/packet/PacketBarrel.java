/*
 * Holds the fields any barrel packet type can carry, and each packet fills only the ones its type
 * uses. Writing passes this packet to its PacketType's serialize. Reading calls the handler's
 * decode, whose array starts with the type and then follows a layout fixed per type. The handler
 * must exist before any packet is read.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.server.packet;

import com.telronex.CrystalMod.common.blocks.Barrel.Barrels;
import com.telronex.CrystalMod.common.blocks.Barrel.lib.Slot;
import com.telronex.CrystalMod.common.blocks.Barrel.server.PacketType;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.IOException;

import net.minecraft.item.ItemStack;

/**
 * One barrel packet. Its PacketType writes it through the shared packet handler's encoder, and
 * reading runs the handler's decoder, whose result fills the same fields again.
 */
public abstract class PacketBarrel implements IMessage
{
	protected PacketType type;
	protected int x;
	protected int y;
	protected int z;
	protected ItemStack item;
	protected int orientation;
	protected boolean[] frames = new boolean[4];
	protected Slot[] playerSlots;
	/**
	 * Stays -1 until a METADATA packet sets it.
	 */
	protected int blockMetadata = -1;
	protected Object map;
	protected int itemMapID;

	public PacketBarrel()
	{
	}

	protected PacketBarrel(PacketType type, int x, int y, int z)
	{
		this.type = type;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public PacketType getType()
	{
		return type;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getZ()
	{
		return z;
	}

	public ItemStack getItem()
	{
		return item;
	}

	public int getOrientation()
	{
		return orientation;
	}

	public boolean[] getFramesAsBoolean()
	{
		return frames;
	}

	public Slot[] getPlayerSlots()
	{
		return playerSlots;
	}

	public int getBlockMetadata()
	{
		return blockMetadata;
	}

	public Object getMap()
	{
		return map;
	}

	public int getItemMapID()
	{
		return itemMapID;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		try
		{
			type.serialize(new ByteBufOutputStream(buf), this);
		}
		catch (IOException e)
		{
			// toBytes cannot throw IOException, so the exception is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		Object[] data;
		try
		{
			data = Barrels.getPacketHandler().decode(new ByteBufInputStream(buf));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
		type = (PacketType) data[0];
		switch (type)
		{
		// Player-only types carry slots at index 1 and no position.
		case REQUEST_PLAYER:
		case PLAYER:
			playerSlots = (Slot[]) data[1];
			return;
		default:
			break;
		}
		// Every other type has x, y, z at indexes 1 to 3.
		x = (Integer) data[1];
		y = (Integer) data[2];
		z = (Integer) data[3];
		switch (type)
		{
		case REQUEST_ITEM_PLAYER:
			playerSlots = (Slot[]) data[4];
			break;
		case ITEM_PLAYER:
		case ITEM_PLAYER_ALL:
			// There is no break here, so the item, orientation and frames at indexes 4 to 6 are
			// read in the ITEM case.
			playerSlots = (Slot[]) data[7];
		case ITEM:
		case ITEM_ALL:
			item = (ItemStack) data[4];
			orientation = (Integer) data[5];
			setFrames((Boolean[]) data[6]);
			break;
		case METADATA:
			blockMetadata = (Integer) data[4];
			break;
		case FRAME:
			setFrames((Boolean[]) data[4]);
			break;
		case ORIENTATION:
			orientation = (Integer) data[4];
			break;
		case MAP:
			map = data[4];
			itemMapID = (Integer) data[5];
			break;
		case COUNT_PLAYER:
			// Falls through, and the count is at index 4 for both COUNT types.
			playerSlots = (Slot[]) data[5];
		case COUNT:
			// Only the stack size is meaningful, because the stack carries no item.
			item = new ItemStack((net.minecraft.item.Item) null, (Integer) data[4], 0);
			break;
		default:
			break;
		}
	}

	/** Frames the packet did not carry stay null. */
	private void setFrames(Boolean[] decoded)
	{
		frames = decoded == null ? null : new boolean[4];
		if (decoded != null)
		{
			for (int i = 0; i < frames.length && i < decoded.length; i++)
			{
				// A null entry reads as false. Entries past four are ignored, and missing ones
				// stay false.
				frames[i] = decoded[i] != null && decoded[i];
			}
		}
	}
}
