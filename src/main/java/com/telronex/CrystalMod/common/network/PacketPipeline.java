/*
 * Carries the mod's network traffic on one SimpleNetworkWrapper channel, built on first use by
 * channel(). Discriminator 0 is WrappedPacket, which writes an AbstractPacket as one byte, its
 * class's position in the sorted packets list, followed by the packet's own bytes. Discriminators
 * 1 to 15 are standalone IMessages. Both ends must register the same AbstractPacket classes and
 * sort them before traffic flows. initalise() must run before any WrappedPacket is encoded or
 * decoded, because WrappedPacket finds the list through the static pipeline field.
 */
package com.telronex.CrystalMod.common.network;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.PacketGui;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.PacketComputer;
import com.telronex.CrystalMod.common.blocks.AutoFarm.PacketAutoFarm;
import com.telronex.CrystalMod.common.blocks.Cam.PacketSecCamView;
import com.telronex.CrystalMod.common.blocks.SChest.Super.PacketSSChestConfig;
import com.telronex.CrystalMod.common.tileentity.automation.fluid.manager.PacketTankMode;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.packets.PacketBufferInfo;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.packets.PacketBufferMode;
import com.telronex.CrystalMod.common.tileentity.machines.enderBuffer.packets.PacketBufferRSMode;
import com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore.PacketParticleGenerator;
import com.telronex.CrystalMod.common.tileentity.machines.wireless.PacketUpdatePlayerList;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The mod's packet channel. It carries two kinds of packet:
 * - AbstractPackets, through the instance CrystalMod.packetPipeline: initalise() in preInit,
 *   registerPacket() for each packet class in postInit, then postInitialise(), which fixes their
 *   order (by class name, the same on both sides); sendTo/sendToAll send them to clients.
 * - IMessages, through the static INSTANCE; init() registers the messages sent through it.
 */
public class PacketPipeline {

	/**
	 * Both sides open the channel under this name, so it must match on client and server.
	 */
	public static final String CHANNEL = "CM_Pipeline";

	/**
	 * Stays null until channel() first runs; init() and initalise() both go through channel(), so
	 * either may be called first.
	 */
	public static SimpleNetworkWrapper INSTANCE;

	/** The pipeline whose AbstractPacket classes the wrapped packets are looked up in. */
	private static PacketPipeline pipeline;

	/**
	 * A class's index in this list is the byte sent on the wire, so the list is capped at 256
	 * entries to fit an unsigned byte, and the indices mean the same on both sides only after
	 * postInitialise has sorted it.
	 */
	private final List<Class<? extends AbstractPacket>> packets = new ArrayList<Class<? extends AbstractPacket>>();
	/**
	 * Once true the list is frozen: registerPacket refuses new classes and postInitialise returns
	 * at once.
	 */
	private boolean isPostInitialised = false;

	/**
	 * Builds the wrapper only once; the Side given to registerMessage is the side that receives
	 * and handles the message, so registering both sides lets WrappedPacket travel either way.
	 */
	private static SimpleNetworkWrapper channel() {
		if (INSTANCE == null) {
			INSTANCE = new DebugNetworkWrapper(CHANNEL);
			// Discriminator 0 carries the AbstractPackets, both ways.
			INSTANCE.registerMessage(WrappedPacket.Handler.class, WrappedPacket.class, 0, Side.CLIENT);
			INSTANCE.registerMessage(WrappedPacket.Handler.class, WrappedPacket.class, 0, Side.SERVER);
		}
		return INSTANCE;
	}

	/**
	 * Publishes this instance for WrappedPacket's static lookups; a later call would switch those
	 * lookups to the new instance's list.
	 */
	public void initalise() {
		pipeline = this;
		channel();
	}

	/**
	 * Registers the messages sent through INSTANCE, with the side that handles each.
	 */
	public static void init() {
		// Discriminators 1 to 15 follow WrappedPacket's 0 and must match on client and server;
		// AudioPacket (5) and PacketSecCamView (14) are handled on the client, the rest on the
		// server.
		SimpleNetworkWrapper wrapper = channel();
		wrapper.registerMessage(PacketStationWarp.class, PacketStationWarp.class, 1, Side.SERVER);
		wrapper.registerMessage(PacketTankMode.class, PacketTankMode.class, 2, Side.SERVER);
		wrapper.registerMessage(PacketUpdatePlayerList.class, PacketUpdatePlayerList.class, 3, Side.SERVER);
		wrapper.registerMessage(PacketGui.class, PacketGui.class, 4, Side.SERVER);
		wrapper.registerMessage(AudioPacket.class, AudioPacket.class, 5, Side.CLIENT);
		wrapper.registerMessage(PacketBufferInfo.class, PacketBufferInfo.class, 6, Side.SERVER);
		wrapper.registerMessage(PacketBufferMode.class, PacketBufferMode.class, 7, Side.SERVER);
		wrapper.registerMessage(PacketBufferRSMode.class, PacketBufferRSMode.class, 8, Side.SERVER);
		wrapper.registerMessage(PacketWarp.class, PacketWarp.class, 9, Side.SERVER);
		wrapper.registerMessage(PacketWaypointName.class, PacketWaypointName.class, 10, Side.SERVER);
		wrapper.registerMessage(PacketComputer.class, PacketComputer.class, 11, Side.SERVER);
		wrapper.registerMessage(PacketParticleGenerator.class, PacketParticleGenerator.class, 12, Side.SERVER);
		wrapper.registerMessage(PacketAutoFarm.class, PacketAutoFarm.class, 13, Side.SERVER);
		wrapper.registerMessage(PacketSecCamView.class, PacketSecCamView.class, 14, Side.CLIENT);
		wrapper.registerMessage(PacketSSChestConfig.class, PacketSSChestConfig.class, 15, Side.SERVER);
	}

	/**
	 * False when the class is already registered, after postInitialise, or past 256 classes.
	 */
	public boolean registerPacket(Class<? extends AbstractPacket> clazz) {
		// Example: a 257th class would get index 256, which cannot come back through
		// readUnsignedByte (0 to 255), so the size check refuses it.
		if (packets.size() >= 256 || packets.contains(clazz) || isPostInitialised) {
			return false;
		}
		packets.add(clazz);
		return true;
	}

	public void postInitialise() {
		if (isPostInitialised) {
			return;
		}
		isPostInitialised = true;
		// Sorting by canonical name gives both sides the same indices whatever order they
		// registered in: classes registered as B then A become A=0 and B=1. Every registered class
		// needs a canonical name, since anonymous and local classes return null here.
		Collections.sort(packets, new Comparator<Class<? extends AbstractPacket>>() {
			@Override
			public int compare(Class<? extends AbstractPacket> a, Class<? extends AbstractPacket> b) {
				return a.getCanonicalName().compareTo(b.getCanonicalName());
			}
		});
	}

	/**
	 * Goes out under discriminator 0; the packet's class must be registered, or encoding it
	 * throws.
	 */
	public void sendTo(AbstractPacket packet, EntityPlayerMP player) {
		channel().sendTo(new WrappedPacket(packet), player);
	}

	public void sendToAll(AbstractPacket packet) {
		channel().sendToAll(new WrappedPacket(packet));
	}

	/**
	 * An AbstractPacket as a message: its class's index, then what its encodeInto writes.
	 */
	public static class WrappedPacket implements IMessage {

		public AbstractPacket packet;

		public WrappedPacket() {
		}

		public WrappedPacket(AbstractPacket packet) {
			this.packet = packet;
		}

		@Override
		public void toBytes(ByteBuf buf) {
			// indexOf compares classes exactly, so a subclass of a registered packet class is not
			// found.
			int index = pipeline.packets.indexOf(packet.getClass());
			if (index < 0) {
				throw new IllegalArgumentException("Packet " + packet.getClass().getName() + " is not registered");
			}
			buf.writeByte(index);
			// No channel context exists at this point, so encodeInto must cope with a null
			// context.
			packet.encodeInto(null, buf);
		}

		@Override
		public void fromBytes(ByteBuf buf) {
			// Reading before initalise() has run leaves pipeline null, so this throws
			// NullPointerException.
			int index = buf.readUnsignedByte();
			if (index >= pipeline.packets.size()) {
				throw new IllegalArgumentException("No packet registered for discriminator " + index);
			}
			try {
				// newInstance needs a no-argument constructor the code can reach; any failure
				// becomes IllegalStateException, keeping the cause.
				packet = pipeline.packets.get(index).newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("Cannot create packet " + pipeline.packets.get(index).getName(), e);
			}
			packet.decodeInto(null, buf);
		}

		public static class Handler implements IMessageHandler<WrappedPacket, IMessage> {
			@Override
			public IMessage onMessage(WrappedPacket message, MessageContext ctx) {
				// ctx.side is the receiving side: on a client the packet acts on the proxy's
				// client player, on the server on the player whose connection delivered it.
				if (ctx.side == Side.CLIENT) {
					message.packet.handleClientSide(CrystalMod.proxy.getClientPlayer());
				} else {
					message.packet.handleServerSide(ctx.getServerHandler().field_147369_b);
				}
				return null;
			}
		}
	}
}
