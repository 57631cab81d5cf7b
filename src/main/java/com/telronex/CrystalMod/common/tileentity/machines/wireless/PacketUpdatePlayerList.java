/*
 * Carries one change from a wireless block's screen to the server and applies it there. toBytes
 * and fromBytes write and read the value string and the type after the tile data handled by
 * MessageTileEntity. onMessage then finds the tile in the sending player's world and calls the
 * setter that matches the type.
 */
package com.telronex.CrystalMod.common.tileentity.machines.wireless;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.liquid.MessageTileEntity;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * A change a player made in a wireless block's screen, for the server's copy: type ADD or REMOVE
 * a player name, WHITELIST "true"/"false", MODE the new mode number.
 */
public class PacketUpdatePlayerList extends MessageTileEntity<TileWirelessBase> implements IMessageHandler<PacketUpdatePlayerList, IMessage> {

	public static final int ADD = 0, REMOVE = 1, WHITELIST = 2, MODE = 3;

	private String value;
	private int type;

	public PacketUpdatePlayerList() {
	}

	public PacketUpdatePlayerList(TileWirelessBase tile, String value, int type) {
		super(tile);
		this.value = value;
		this.type = type;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		super.toBytes(buf);
		ByteBufUtils.writeUTF8String(buf, value);
		// The type is written as a single byte, which holds 0 to 3; fromBytes must read the fields
		// in this same order.
		buf.writeByte(type);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		value = ByteBufUtils.readUTF8String(buf);
		type = buf.readByte();
	}

	@Override
	public IMessage onMessage(PacketUpdatePlayerList message, MessageContext ctx) {
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// A message for a position with no wireless tile, or from a player whose distance value to
		// the block centre is over 64, is dropped without any effect.
		if (!(tile instanceof TileWirelessBase) || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D) return null;
		TileWirelessBase wireless = (TileWirelessBase) tile;
		switch (message.type) {
		case ADD:
			wireless.addPlayer(message.value);
			break;
		case REMOVE:
			wireless.removePlayer(message.value);
			break;
		case WHITELIST:
			// Only "true", in any letter case, turns the whitelist on; any other text, such as
			// "yes", turns it off.
			wireless.setWhitelist(Boolean.parseBoolean(message.value));
			break;
		case MODE:
			try {
				wireless.setMode(Integer.parseInt(message.value));
			} catch (NumberFormatException e) {
				// A MODE value that is not a number returns here, before the block update, and
				// changes nothing.
				return null;
			}
			break;
		}
		// Reached for ADD, REMOVE, WHITELIST, a parsed MODE and any unrecognised type; an
		// unrecognised type changes nothing but still reaches this call.
		player.field_70170_p.func_147471_g(message.x, message.y, message.z);
		return null;
	}
}
