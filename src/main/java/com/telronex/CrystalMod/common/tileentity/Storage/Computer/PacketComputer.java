package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.liquid.MessageTileEntity;
import com.telronex.CrystalMod.common.util.NetworkUtil;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Sent by the desktop to the server's computer: the windows and colour ("OSInfo", "WIN-Color")
 * when the desktop closes.
 */
public class PacketComputer extends MessageTileEntity<TileComputer> implements IMessageHandler<PacketComputer, IMessage>
{
	private NBTTagCompound nbtRoot;

	public PacketComputer() {}

	public PacketComputer(TileComputer tile, NBTTagCompound nbt)
	{
		super(tile);
		this.nbtRoot = nbt;
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		super.toBytes(buf);
		NetworkUtil.writeNBTTagCompound(this.nbtRoot, buf);
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		super.fromBytes(buf);
		this.nbtRoot = NetworkUtil.readNBTTagCompound(buf);
	}

	@Override
	public IMessage onMessage(PacketComputer message, MessageContext ctx)
	{
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		World world = player.field_70170_p;
		TileEntity tile = world.func_147438_o(message.x, message.y, message.z);
		if (!(tile instanceof TileComputer)) {
			return null;
		}
		TileComputer comp = (TileComputer) tile;
		if (message.nbtRoot.func_74764_b("OSInfo")) {
			comp.readCustomNBT(message.nbtRoot);
			comp.func_70296_d();
			world.func_147471_g(message.x, message.y, message.z);
		}
		return null;
	}
}
