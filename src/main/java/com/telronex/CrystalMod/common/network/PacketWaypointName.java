/*
 * Sends a waypoint name from the client. On the server the name is stored under the "name" key of
 * the sender's held item tag through ItemNBTHelper. Client-side delivery is logged and ignored.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.common.util.Events.ModLogger;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;
import com.telronex.CrystalMod.common.util.world.CrystalDims.network.NetworkTools;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public class PacketWaypointName implements IMessage, IMessageHandler<PacketWaypointName, IMessage> {

	public String name;

	public PacketWaypointName() {

	}

	public PacketWaypointName(String name) {
		this.name = name;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		NetworkTools.writeString(buffer, name);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		name = NetworkTools.readString(buffer);
	}

	@Override
	public IMessage onMessage(PacketWaypointName message, MessageContext ctx) {
		if(ctx.side == Side.CLIENT){
			ModLogger.warning("[CrystalMod] Ignoreing PacketWaypointName on Client Side");
			return null;
		}
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		// The name goes on whatever stack is in hand when the packet arrives, which may differ
		// from the one held when it was sent.
		ItemNBTHelper.setString(player.field_71071_by.func_70448_g(), "name", message.name);
		return null;
	}
}
