package com.telronex.CrystalMod.common.blocks.Cam;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Sent by a security monitor's server to the viewing player's client: the position of the camera
 * block whose view the client switches to.
 */
public class PacketSecCamView implements IMessage, IMessageHandler<PacketSecCamView, IMessage> {

	private int x, y, z;

	public PacketSecCamView() {
	}

	public PacketSecCamView(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
	}

	@Override
	public IMessage onMessage(PacketSecCamView message, MessageContext ctx) {
		World world = CrystalMod.proxy.getClientWorld();
		TileEntity tile = world == null ? null : world.func_147438_o(message.x, message.y, message.z);
		if (tile instanceof TileEntitySecCam && ((TileEntitySecCam) tile).getCam() != null) {
			((TileEntitySecCam) tile).SecCam();
		}
		return null;
	}
}
