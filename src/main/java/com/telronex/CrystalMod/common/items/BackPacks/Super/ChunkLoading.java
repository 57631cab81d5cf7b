package com.telronex.CrystalMod.common.items.BackPacks.Super;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.Ticket;

/**
 * Keeps a chunk loaded for a player for a number of server ticks, e.g. so a remote block can be
 * used. Tickets handed back after a restart are released: nothing stays loaded across restarts.
 */
public class ChunkLoading implements ForgeChunkManager.LoadingCallback {

	/**
	 * Created on first use by getInstance.
	 */
	private static ChunkLoading instance;

	/**
	 * Held in memory only, which is why ticketsLoaded drops whatever comes back after a restart.
	 */
	private final List<TimedTicket> tickets = new ArrayList<TimedTicket>();

	private static class TimedTicket {
		final Ticket ticket;
		/**
		 * Counted down once per server tick; the ticket is released at 0.
		 */
		int ticksLeft;

		TimedTicket(Ticket ticket, int ticksLeft) {
			this.ticket = ticket;
			this.ticksLeft = ticksLeft;
		}
	}

	/**
	 * The one instance that hands out timed tickets; it counts them down on the server tick.
	 */
	public static ChunkLoading getInstance() {
		if (instance == null) {
			instance = new ChunkLoading();
			// Registered on the FML bus once, when first created, so onServerTick receives server
			// ticks.
			FMLCommonHandler.instance().bus().register(instance);
		}
		return instance;
	}

	@Override
	public void ticketsLoaded(List<Ticket> tickets, World world) {
		// Every returned ticket is released, so restored chunks are unloaded again.
		for (Ticket ticket : tickets) {
			ForgeChunkManager.releaseTicket(ticket);
		}
	}

	/**
	 * Loads the dimension if needed and forces the chunk for the given ticks. False when the
	 * dimension does not exist or no ticket is granted.
	 */
	public boolean loadChunkForcedWithPlayerTicket(EntityPlayer player, int dimension, int chunkX, int chunkZ, int ticks) {
		MinecraftServer server = MinecraftServer.func_71276_C();
		// No server is running, e.g. on a client.
		if (server == null) {
			return false;
		}
		WorldServer world = server.func_71218_a(dimension);
		if (world == null) {
			return false;
		}
		// The ticket is keyed to the player's name; Forge returns null once the player's ticket
		// allowance is used up.
		Ticket ticket = ForgeChunkManager.requestPlayerTicket(CrystalMod.instance, player.func_70005_c_(), world, ForgeChunkManager.Type.NORMAL);
		if (ticket == null) {
			return false;
		}
		ForgeChunkManager.forceChunk(ticket, new ChunkCoordIntPair(chunkX, chunkZ));
		// A count of 0 or less is still held until the end of the next tick.
		tickets.add(new TimedTicket(ticket, ticks));
		return true;
	}

	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// The tick event fires at both START and END, so only END is counted.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		for (Iterator<TimedTicket> it = tickets.iterator(); it.hasNext();) {
			TimedTicket timed = it.next();
			// With ticks 20, the ticket is released at the end of the 20th server tick.
			if (--timed.ticksLeft <= 0) {
				ForgeChunkManager.releaseTicket(timed.ticket);
				// Removing through the iterator keeps the loop valid while the list shrinks.
				it.remove();
			}
		}
	}
}
