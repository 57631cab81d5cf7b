package com.telronex.CrystalMod.common.blocks.AutoFarm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * Sent by the auto farm's screen: the farm's position and its two switches, set on the server's
 * farm.
 */
public class PacketAutoFarm implements IMessage, IMessageHandler<PacketAutoFarm, IMessage> {

	private int x, y, z;
	private boolean autoHarvest, autoBoneMeal;

	public PacketAutoFarm() {
	}

	public PacketAutoFarm(TileAutoFarm farm) {
		this.x = farm.field_145851_c;
		this.y = farm.field_145848_d;
		this.z = farm.field_145849_e;
		this.autoHarvest = farm.autoHarvest;
		this.autoBoneMeal = farm.autoBoneMeal;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeBoolean(autoHarvest);
		buf.writeBoolean(autoBoneMeal);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		autoHarvest = buf.readBoolean();
		autoBoneMeal = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(PacketAutoFarm message, MessageContext ctx) {
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		TileEntity te = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		if (te instanceof TileAutoFarm) {
			((TileAutoFarm) te).autoHarvest = message.autoHarvest;
			((TileAutoFarm) te).autoBoneMeal = message.autoBoneMeal;
		}
		return null;
	}
}
