package com.telronex.CrystalMod.common.network;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Shows one named particle at a position, with a motion, on the clients it is sent to.
 */
public class PacketParticleXU extends AbstractPacket {

	private String name = "";
	private double x, y, z, motionX, motionY, motionZ;

	public PacketParticleXU() {
	}

	public PacketParticleXU(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.motionX = motionX;
		this.motionY = motionY;
		this.motionZ = motionZ;
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		ByteBufUtils.writeUTF8String(buffer, name);
		buffer.writeDouble(x);
		buffer.writeDouble(y);
		buffer.writeDouble(z);
		buffer.writeDouble(motionX);
		buffer.writeDouble(motionY);
		buffer.writeDouble(motionZ);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		name = ByteBufUtils.readUTF8String(buffer);
		x = buffer.readDouble();
		y = buffer.readDouble();
		z = buffer.readDouble();
		motionX = buffer.readDouble();
		motionY = buffer.readDouble();
		motionZ = buffer.readDouble();
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
		if (player != null) {
			player.field_70170_p.func_72869_a(name, x, y, z, motionX, motionY, motionZ);
		}
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
	}
}
