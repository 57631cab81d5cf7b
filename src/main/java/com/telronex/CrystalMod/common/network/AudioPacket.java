package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.ChatHandler;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Text to be spoken in a language at a position, sent by "/cm speak" to the clients in range.
 * No speech is made here: the receiving player is shown the text, marked with its language.
 */
public class AudioPacket implements IMessage, IMessageHandler<AudioPacket, IMessage> {

	public String lang;
	public String text;
	public int x, y, z, dim;
	/** The side that handles the packet. */
	public Side side;

	public AudioPacket() {
	}

	public AudioPacket(String lang, String text, int x, int y, int z, int dim, Side side) {
		this.lang = lang;
		this.text = text;
		this.x = x;
		this.y = y;
		this.z = z;
		this.dim = dim;
		this.side = side;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// The write order must match fromBytes exactly: lang, text, x, y, z, dim, then the side
		// flag.
		ByteBufUtils.writeUTF8String(buf, lang);
		ByteBufUtils.writeUTF8String(buf, text);
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(dim);
		// The side travels as one boolean: true is CLIENT, and anything else reads back as SERVER.
		buf.writeBoolean(side == Side.CLIENT);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		lang = ByteBufUtils.readUTF8String(buf);
		text = ByteBufUtils.readUTF8String(buf);
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		dim = buf.readInt();
		side = buf.readBoolean() ? Side.CLIENT : Side.SERVER;
	}

	@Override
	public IMessage onMessage(AudioPacket message, MessageContext ctx) {
		// Acts only when received on the client and addressed to the client; any other combination
		// does nothing.
		if (ctx.side == Side.CLIENT && message.side == Side.CLIENT) {
			EntityPlayer player = CrystalMod.proxy.getClientPlayer();
			// Only the dimension is checked here; players in another dimension see nothing.
			if (player != null && player.field_71093_bK == message.dim) {
				ChatHandler.sendMessageToPlayer("[" + message.lang + "] " + message.text, player, ChatHandler.ITALIC);
			}
		}
		return null;
	}
}
