package com.telronex.CrystalMod.common.entities.Minions.worksites;

import java.util.List;

import net.minecraftforge.common.ForgeChunkManager;
import net.minecraftforge.common.ForgeChunkManager.Ticket;

import net.minecraft.world.World;

/**
 * Worksites keep no chunks loaded across restarts, so tickets handed back on load are released.
 */
public class WorksiteChunkLoader implements ForgeChunkManager.LoadingCallback {

	@Override
	public void ticketsLoaded(List<Ticket> tickets, World world) {
		// Every ticket handed back is released; an empty list does nothing.
		for (Ticket ticket : tickets) {
			ForgeChunkManager.releaseTicket(ticket);
		}
	}
}
