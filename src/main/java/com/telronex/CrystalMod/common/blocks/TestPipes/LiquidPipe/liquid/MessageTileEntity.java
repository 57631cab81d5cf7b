package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.liquid;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Base of messages about one tile entity: carries its position and finds it again on the
 * receiving side.
 */
public abstract class MessageTileEntity<T extends TileEntity> implements IMessage
{
	protected int x;
	protected int y;
	protected int z;

	/**
	 * Used on the receiving side, where fromBytes fills in the position.
	 */
	protected MessageTileEntity()
	{
	}

	protected MessageTileEntity(T tile)
	{
		this.x = tile.field_145851_c;
		this.y = tile.field_145848_d;
		this.z = tile.field_145849_e;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// Writes 12 bytes in the order x, y, z, which fromBytes must read back in the same order.
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	/** The tile at the carried position, or null when there is none of the expected kind. */
	@SuppressWarnings("unchecked")
	protected T getTileEntity(World world)
	{
		// A null world gives null instead of failing.
		if (world == null)
		{
			return null;
		}
		TileEntity tile = world.func_147438_o(x, y, z);
		try
		{
			return (T) tile;
		}
		catch (ClassCastException e)
		{
			return null;
		}
	}
}
