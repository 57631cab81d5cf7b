package com.telronex.CrystalMod.common.network.server;

import com.mojang.authlib.GameProfile;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Questions about the running server and its players, asked through CrystalMod.serverProxy. This
 * is the dedicated server's side; ClientServerUtil answers on a client, where the server is the
 * integrated one (or none).
 */
public class ServerUtil {

	protected MinecraftServer getServer() {
		// Null when no server runs in this process, as on a client connected to a remote server.
		return MinecraftServer.func_71276_C();
	}

	public boolean isClient() {
		return false;
	}

	/**
	 * Whether a server runs in this process.
	 */
	public boolean isServer() {
		return getServer() != null;
	}

	/**
	 * The player of that name who is online, or null.
	 */
	public EntityPlayerMP getPlayerForUsername(String name) {
		MinecraftServer server = getServer();
		if (server == null || name == null) {
			return null;
		}
		return server.func_71203_ab().func_152612_a(name);
	}

	/**
	 * The players online, as the server keeps them; empty without a server.
	 */
	public List playerEntityList() {
		MinecraftServer server = getServer();
		// This is the server's live list, not a copy. It changes as players join and leave, and
		// callers must not alter it.
		return server == null ? Collections.emptyList() : server.func_71203_ab().field_72404_b;
	}

	public String[] getAllUsernames() {
		List players = playerEntityList();
		String[] names = new String[players.size()];
		for (int i = 0; i < names.length; i++) {
			// Names come in the list's order, and every entry is taken to be an EntityPlayer.
			names[i] = ((EntityPlayer) players.get(i)).func_70005_c_();
		}
		return names;
	}

	public int getCurrentPlayerCount() {
		return playerEntityList().size();
	}

	/**
	 * The name of the player who owns an integrated server; null on a dedicated one.
	 */
	public String getServerOwner() {
		MinecraftServer server = getServer();
		return server == null ? null : server.func_71214_G();
	}

	/**
	 * The names of the players whose data the world holds. Saved player files are named by UUID,
	 * not by name, so the names known here are those of the players online.
	 */
	public String[] getAvailablePlayerDat() {
		return getAllUsernames();
	}

	public boolean isOp(EntityPlayer player) {
		// A null player is never an op.
		return player != null && isOp(player.func_146103_bH());
	}

	public boolean isOp(String name) {
		EntityPlayerMP player = getPlayerForUsername(name);
		// Only online players are found, so an offline op's name gives false.
		return player != null && isOp(player.func_146103_bH());
	}

	/**
	 * Ops of the server, and the owner of an integrated server.
	 */
	protected boolean isOp(GameProfile profile) {
		MinecraftServer server = getServer();
		if (server == null || profile == null) {
			return false;
		}
		// On a dedicated server the owner name is null, so equals is false and only the ops list
		// decides.
		return server.func_71203_ab().func_152596_g(profile) || profile.getName().equals(server.func_71214_G());
	}
}
