package com.telronex.CrystalMod.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Base packet: encodeInto and decodeInto must write and read the same fields in the same order.
 * The handle methods run on the receiving side.
 */
public abstract class AbstractPacket {

	/**
	 * Encode the packet data into the ByteBuf stream.
	 */
	public abstract void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer);

	/**
	 * Decode the packet data from the ByteBuf stream.
	 */
	public abstract void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer);

	/**
	 * Handle a packet on the client side.
	 */
	public abstract void handleClientSide(EntityPlayer player);

	/**
	 * Handle a packet on the server side.
	 */
	public abstract void handleServerSide(EntityPlayer player);
	
}
