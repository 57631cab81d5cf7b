package com.telronex.CrystalMod.common.blocks.Cam;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.liquid.MessageTileEntity;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Sent by a security monitor's server to the viewing player's client: the position of the camera
 * block whose view the client switches to.
 */
public class PacketSecCamView extends MessageTileEntity<TileEntitySecCam> implements IMessageHandler<PacketSecCamView, IMessage> {

	public PacketSecCamView() {
	}

	public PacketSecCamView(TileEntitySecCam cam) {
		super(cam);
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
