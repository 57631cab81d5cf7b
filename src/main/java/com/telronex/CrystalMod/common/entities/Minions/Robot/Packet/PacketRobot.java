package com.telronex.CrystalMod.common.entities.Minions.Robot.Packet;

import com.telronex.CrystalMod.common.network.AbstractPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

/**
 * The robot's packet; it is registered with the pipeline but carries no data and nothing acts
 * on it yet.
 */
public class PacketRobot extends AbstractPacket {

	/**
	 * Carries no data: encodeInto and decodeInto write and read no bytes.
	 */
	public PacketRobot() {
	}

	/**
	 * Any field added later must be written here and read back in decodeInto in the same order.
	 */
	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
	}
}
