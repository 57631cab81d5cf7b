/*
 * Keeps barrel state in sync over one SimpleNetworkWrapper channel. init registers ClientHandler
 * for PacketBarrelClient on the client side and ServerHandler for PacketBarrelServer on the server
 * side, and both send methods push any PacketBarrel down that same channel. A client sends a
 * request packet, ServerHandler finds the barrel in the sender's world and calls updateClient, and
 * ClientHandler applies the reply to the local TileEntityBarrel according to the packet type. init
 * must run before anything is sent, because the channel only knows the message classes registered
 * on it.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.server.packetHandelers;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Barrel.TileEntityBarrel;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrel;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrelClient;
import com.telronex.CrystalMod.common.blocks.Barrel.server.packet.PacketBarrelServer;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The packet handler Barrels hands out: barrel packets travel on their own channel. Clients apply
 * what the server sends to their barrel tiles; the server answers item requests.
 */
public class BarrelPacketHandler extends PacketHandler
{
	/**
	 * Client and server must use this channel name with the same registrations, or packets cannot
	 * be decoded on the other side.
	 */
	private final SimpleNetworkWrapper channel = new SimpleNetworkWrapper("CMBarrels");

	@Override
	public void init()
	{
		// Discriminators 0 and 1 tell the two message classes apart on the wire, so both sides
		// must assign the same numbers. The Side argument is the side that receives and handles
		// the message.
		channel.registerMessage(new ClientHandler(), PacketBarrelClient.class, 0, Side.CLIENT);
		channel.registerMessage(new ServerHandler(), PacketBarrelServer.class, 1, Side.SERVER);
	}

	@Override
	public void sendPacket(PacketBarrel packet, EntityPlayerMP p)
	{
		channel.sendTo(packet, p);
	}

	@Override
	public void sendPacketToServer(PacketBarrel packet)
	{
		channel.sendToServer(packet);
	}

	public static class ClientHandler implements IMessageHandler<PacketBarrelClient, IMessage>
	{
		@Override
		public IMessage onMessage(PacketBarrelClient packet, MessageContext ctx)
		{
			// The proxy gives no world before one is loaded, for example while connecting, and the
			// packet is then dropped.
			World world = CrystalMod.proxy.getClientWorld();
			if (world == null)
			{
				return null;
			}
			TileEntity tile = world.func_147438_o(packet.getX(), packet.getY(), packet.getZ());
			// The barrel may have been broken, or its chunk not yet loaded, by the time the packet
			// arrives, so anything else at the position ignores it.
			if (!(tile instanceof TileEntityBarrel))
			{
				return null;
			}
			TileEntityBarrel barrel = (TileEntityBarrel) tile;
			switch (packet.getType())
			{
			case ITEM:
			case ITEM_ALL:
			case ITEM_PLAYER:
			case ITEM_PLAYER_ALL:
				// All four item types carry the full item stack; they differ only in whether
				// player slots and the frame byte came along.
				barrel.setRawItem(packet.getItem());
				// The side and the frames are only sent along when they fit in the header's extra
				// byte; left out, they read as -1 and null, and the barrel keeps its own.
				if (packet.getOrientation() >= 0)
				{
					barrel.setOrientation(packet.getOrientation());
				}
				if (packet.getFramesAsBoolean() != null)
				{
					barrel.setFrames(packet.getFramesAsBoolean());
				}
				break;
			case COUNT:
			case COUNT_PLAYER:
				// A count packet carries the count as the stack size of an item stack built with a
				// null item, and only that size is read here.
				barrel.setCount(packet.getItem().field_77994_a);
				break;
			case ORIENTATION:
				barrel.setOrientation(packet.getOrientation());
				break;
			case FRAME:
				barrel.setFrames(packet.getFramesAsBoolean());
				break;
			case METADATA:
				// Only the block metadata at the barrel's position is written; the tile's own
				// state is left as it is.
				world.func_72921_c(packet.getX(), packet.getY(), packet.getZ(), packet.getBlockMetadata(), 3);
				break;
			default:
				break;
			}
			return null;
		}
	}

	public static class ServerHandler implements IMessageHandler<PacketBarrelServer, IMessage>
	{
		@Override
		public IMessage onMessage(PacketBarrelServer packet, MessageContext ctx)
		{
			// The requester is the player bound to the connection the packet arrived on, so only
			// barrels in that player's current world can be looked up.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			TileEntity tile = player.field_70170_p.func_147438_o(packet.getX(), packet.getY(), packet.getZ());
			if (tile instanceof TileEntityBarrel)
			{
				TileEntityBarrel barrel = (TileEntityBarrel) tile;
				switch (packet.getType())
				{
				case REQUEST_ITEM:
					// REQUEST_ITEM passes null slots, and REQUEST_ITEM_PLAYER passes the slots the
					// client sent. Either way the reply goes only to the requesting player.
					com.telronex.CrystalMod.common.blocks.Barrel.Barrels.getPacketHandler().updateClient(player, barrel, true, null);
					break;
				case REQUEST_ITEM_PLAYER:
					com.telronex.CrystalMod.common.blocks.Barrel.Barrels.getPacketHandler().updateClient(player, barrel, true, packet.getPlayerSlots());
					break;
				default:
					break;
				}
			}
			return null;
		}
	}
}
