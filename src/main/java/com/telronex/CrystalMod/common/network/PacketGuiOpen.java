package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sent to a player to open the Op Hub screen on that player's client.
 */
public class PacketGuiOpen extends AbstractPacket {

	public PacketGuiOpen() {
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
	}

	@Override
	public void handleClientSide(EntityPlayer player) {
		if (player != null) {
			player.openGui(CrystalMod.instance, GuiHandler.OpHubGUI, player.field_70170_p, 0, 0, 0);
		}
	}

	@Override
	public void handleServerSide(EntityPlayer player) {
	}
}
