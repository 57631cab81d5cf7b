/*
 * Sends a particle generator's position, through MessageTileEntity, together with its red, green,
 * blue and delay values, and also acts as the handler for these messages. The client builds one
 * from its tile after a change. onMessage on the server checks distance and tile type, then
 * applies the values and refreshes the block for clients.
 */
package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.liquid.MessageTileEntity;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * The colour and delay a player set in a particle generator's screen, for the server's tile.
 */
public class PacketParticleGenerator extends MessageTileEntity<TileParticleGenerator> implements IMessageHandler<PacketParticleGenerator, IMessage> {

	private int red, green, blue, delay;

	/**
	 * No-argument constructor so the network code can create the message before fromBytes fills
	 * it.
	 */
	public PacketParticleGenerator() {
	}

	public PacketParticleGenerator(TileParticleGenerator tile) {
		super(tile);
		this.red = tile.red;
		this.green = tile.green;
		this.blue = tile.blue;
		this.delay = tile.delay;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// super writes the position first; fromBytes must read the fields back in this same order.
		super.toBytes(buf);
		buf.writeInt(red);
		buf.writeInt(green);
		buf.writeInt(blue);
		buf.writeInt(delay);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		super.fromBytes(buf);
		red = buf.readInt();
		green = buf.readInt();
		blue = buf.readInt();
		delay = buf.readInt();
	}

	@Override
	public IMessage onMessage(PacketParticleGenerator message, MessageContext ctx) {
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		// 64 is compared with the squared distance, so a sender more than 8 blocks from the
		// block's centre is ignored.
		if (player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D) return null;
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		// Also ignored if the block there is no longer a particle generator.
		if (!(tile instanceof TileParticleGenerator)) return null;
		((TileParticleGenerator) tile).setSettings(message.red, message.green, message.blue, message.delay);
		// Flags the block for update so the new settings are sent to clients.
		player.field_70170_p.func_147471_g(message.x, message.y, message.z);
		return null;
	}
}
