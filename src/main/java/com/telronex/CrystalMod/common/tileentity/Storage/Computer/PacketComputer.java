/*
 * Carries a computer's position and an NBT tag from a client to the server, where onMessage
 * applies the tag to the TileComputer at that position. One tag can ask for two things: an
 * "OSInfo" key makes the computer reload its saved state from the tag, and a true "Smelt" flag
 * flips the furnace behind each storage bus on the computer's network. Serialization writes the
 * parent's position first and the tag after, and fromBytes reads them in the same order.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.liquid.MessageTileEntity;
import com.telronex.CrystalMod.common.tileentity.Storage.Cables.StorBus.TileStorBus;
import com.telronex.CrystalMod.common.tileentity.Storage.IStorage;
import com.telronex.CrystalMod.common.util.NetworkUtil;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.BlockFurnace;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

/**
 * Sent by the desktop to the server's computer: the windows and colour ("OSInfo", "WIN-Color")
 * when the desktop closes, or "Smelt" when the furnace program runs.
 */
public class PacketComputer extends MessageTileEntity<TileComputer> implements IMessageHandler<PacketComputer, IMessage>
{
	private NBTTagCompound nbtRoot;

	/**
	 * Needed by the network layer, which builds an empty message and then fills it through
	 * fromBytes.
	 */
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
		// This is the squared distance, so 64 means 8 blocks from the block's centre. A player 9
		// blocks away (81) is ignored.
		if (player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D) {
			return null;
		}
		TileComputer comp = (TileComputer) tile;
		// The computer reads the whole tag. It is then marked changed and its block is resent, so
		// clients see the new windows and colour.
		if (message.nbtRoot.func_74764_b("OSInfo")) {
			comp.readCustomNBT(message.nbtRoot);
			comp.func_70296_d();
			world.func_147471_g(message.x, message.y, message.z);
		}
		if (message.nbtRoot.func_74767_n("Smelt") && comp.netwrk != null) {
			for (IStorage device : comp.netwrk.devices) {
				if (device != null && device.getEntity() instanceof TileStorBus && ((TileStorBus) device.getEntity()).linkedInv instanceof TileEntityFurnace) {
					TileEntityFurnace furnace = (TileEntityFurnace) ((TileStorBus) device.getEntity()).linkedInv;
					// Toggle the furnace between burning forever and off
					furnace.field_145956_a = (furnace.field_145956_a == 0 ? Integer.MAX_VALUE : 0);
					// Sets the furnace block's lit state to match: lit when the burn time is now
					// positive.
					BlockFurnace.func_149931_a(furnace.field_145956_a > 0, furnace.func_145831_w(), furnace.field_145851_c, furnace.field_145848_d, furnace.field_145849_e);
				}
			}
		}
		// No reply message is sent.
		return null;
	}
}
