/*
 * Carries the auto farm's two switches from client to server. The constructor copies them from a
 * farm, and the superclass carries the farm's position. The handler then writes the switches onto
 * the farm found at that position in the sender's world.
 */
package com.telronex.CrystalMod.common.blocks.AutoFarm;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.liquid.MessageTileEntity;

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
public class PacketAutoFarm extends MessageTileEntity<TileAutoFarm> implements IMessageHandler<PacketAutoFarm, IMessage> {

	private boolean autoHarvest, autoBoneMeal;

	/**
	 * Empty constructor for FML, which builds the message before fromBytes fills it.
	 */
	public PacketAutoFarm() {
	}

	public PacketAutoFarm(TileAutoFarm farm) {
		super(farm);
		this.autoHarvest = farm.autoHarvest;
		this.autoBoneMeal = farm.autoBoneMeal;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// Position is written first, then harvest, then bone meal, and fromBytes must read them in
		// the same order.
		super.toBytes(buf);
		buf.writeBoolean(autoHarvest);
		buf.writeBoolean(autoBoneMeal);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		autoHarvest = buf.readBoolean();
		autoBoneMeal = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(PacketAutoFarm message, MessageContext ctx) {
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		TileEntity te = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// If the block there is no longer a farm, nothing changes.
		if (te instanceof TileAutoFarm) {
			((TileAutoFarm) te).autoHarvest = message.autoHarvest;
			((TileAutoFarm) te).autoBoneMeal = message.autoBoneMeal;
		}
		// No reply is sent.
		return null;
	}
}
