package com.telronex.CrystalMod.common.network;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * Carries a tile entity's saved data to clients, which load it into their copy of the tile.
 */
public class PacketTileEntity extends AbstractPacket {

	private int dim, x, y, z;
	private NBTTagCompound data;

	public PacketTileEntity() {
	}

	public PacketTileEntity(TileEntity tile) {
		dim = tile.func_145831_w().field_73011_w.field_76574_g;
		x = tile.field_145851_c;
		y = tile.field_145848_d;
		z = tile.field_145849_e;
		data = new NBTTagCompound();
		tile.func_145841_b(data);
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		buffer.writeInt(dim);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
		ByteBufUtils.writeTag(buffer, data);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		dim = buffer.readInt();
		x = buffer.readInt();
		y = buffer.readInt();
		z = buffer.readInt();
		data = ByteBufUtils.readTag(buffer);
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
		if (player == null || data == null || player.field_70170_p.field_73011_w.field_76574_g != dim) {
			return;
		}
		TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
		if (tile != null) {
			tile.func_145839_a(data);
		}
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
	}
}
