package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sent to a player to open a client-only screen on that player's client: the Op Hub screen, or
 * the GUI of the id given.
 */
public class PacketGuiOpen extends AbstractPacket {

	private int id;

	/**
	 * The pipeline decodes through this constructor. The id read from the buffer then replaces the
	 * Op Hub default.
	 */
	public PacketGuiOpen() {
		this(GuiHandler.OpHubGUI);
	}

	public PacketGuiOpen(int id) {
		this.id = id;
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		// decodeInto reads this single int back.
		buffer.writeInt(id);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		id = buffer.readInt();
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
		// Without a client player nothing opens.
		if (player != null) {
			player.openGui(CrystalMod.instance, id, player.field_70170_p, 0, 0, 0);
		}
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
	}
}
