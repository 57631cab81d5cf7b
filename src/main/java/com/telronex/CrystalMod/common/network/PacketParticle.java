/*
 * Pipeline packet carrying two positions, each with its dimension id: the destination (x, y, z,
 * dim) and the origin (fromX, fromY, fromZ, fromDim). On the client, particles spawn at whichever
 * position lies in the receiving player's dimension, or at both when both do. The server-side
 * handler does nothing.
 */
package com.telronex.CrystalMod.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sent to clients when something warps: portal particles show at the destination and at the
 * place it left, for the clients in each of those dimensions.
 */
public class PacketParticle extends AbstractPacket {

	private double x, y, z;
	private int dim;
	private double fromX, fromY, fromZ;
	private int fromDim;

	/**
	 * This constructor leaves every field zero until decodeInto fills them.
	 */
	public PacketParticle() {
	}

	public PacketParticle(double x, double y, double z, int dim, double fromX, double fromY, double fromZ, int fromDim) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.dim = dim;
		this.fromX = fromX;
		this.fromY = fromY;
		this.fromZ = fromZ;
		this.fromDim = fromDim;
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		buffer.writeDouble(x);
		buffer.writeDouble(y);
		buffer.writeDouble(z);
		buffer.writeInt(dim);
		buffer.writeDouble(fromX);
		buffer.writeDouble(fromY);
		buffer.writeDouble(fromZ);
		buffer.writeInt(fromDim);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		x = buffer.readDouble();
		y = buffer.readDouble();
		z = buffer.readDouble();
		dim = buffer.readInt();
		fromX = buffer.readDouble();
		fromY = buffer.readDouble();
		fromZ = buffer.readDouble();
		fromDim = buffer.readInt();
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
		if (player == null) {
			return;
		}
		// The second check is not an else: when dim equals fromDim, as in a warp within one
		// dimension, both places get particles.
		if (player.field_71093_bK == dim) {
			spawnParticles(player, x, y, z);
		}
		if (player.field_71093_bK == fromDim) {
			spawnParticles(player, fromX, fromY, fromZ);
		}
	}

	private static void spawnParticles(EntityPlayer player, double x, double y, double z) {
		Random rand = player.field_70170_p.field_73012_v;
		for (int i = 0; i < 32; i++) {
			// Each of the 32 particles is offset up to half a block either way on the two
			// horizontal axes and 0 to 2 blocks up. Gaussian values fill the first and third of
			// the last three arguments, with zero between them.
			player.field_70170_p.func_72869_a("portal", x + rand.nextDouble() - 0.5D, y + rand.nextDouble() * 2.0D, z + rand.nextDouble() - 0.5D, rand.nextGaussian(), 0.0D, rand.nextGaussian());
		}
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
	}
}
