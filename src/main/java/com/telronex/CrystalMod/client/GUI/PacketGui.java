package com.telronex.CrystalMod.client.GUI;


import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Sent by a client to have the server open a GUI (id and position) for its player, as
 * GuiHandler.openWorksiteGui does on the server side.
 */
public class PacketGui implements IMessage, IMessageHandler<PacketGui, IMessage> {

	private int id, x, y, z;

	public PacketGui() {
	}

	public void setOpenGui(int id, int x, int y, int z) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// fromBytes reads the four ints back in this same order, so changing the order on one side
		// alone shifts every value.
		buf.writeInt(id);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		id = buf.readInt();
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	@Override
	public IMessage onMessage(PacketGui message, MessageContext ctx) {
		// The player comes from the server-side handler of the connection the packet arrived on,
		// so the GUI opens only for the sender.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		GuiHandler.openWorksiteGui(player, message.id, message.x, message.y, message.z);
		// Returning null sends no reply to the client.
		return null;
	}
}
