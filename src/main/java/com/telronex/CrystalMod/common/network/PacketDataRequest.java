package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

/**
 * A client asks the server for a tile entity's data; the server answers with a PacketTileEntity.
 */
public class PacketDataRequest extends AbstractPacket {

	private int dim, x, y, z;

	public PacketDataRequest() {
	}

	public PacketDataRequest(TileEntity tile) {
		dim = tile.func_145831_w().field_73011_w.field_76574_g;
		x = tile.field_145851_c;
		y = tile.field_145848_d;
		z = tile.field_145849_e;
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		buffer.writeInt(dim);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		dim = buffer.readInt();
		x = buffer.readInt();
		y = buffer.readInt();
		z = buffer.readInt();
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
		World world = DimensionManager.getWorld(dim);
		if (world == null || !(player instanceof EntityPlayerMP)) {
			return;
		}
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile != null) {
			CrystalMod.packetPipeline.sendTo(new PacketTileEntity(tile), (EntityPlayerMP) player);
		}
	}
}
