/*
 * Hands out one CrystalModFakePlayer per server world, made on the first request with the shared
 * PROFILE and kept until that world's unload event drops it. The two callback interfaces let
 * callers run code with that player, and a null world skips the callback.
 */
package com.telronex.CrystalMod.common.util.FakePlayer;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.WorldServer;
import net.minecraftforge.event.world.WorldEvent;

/**
 * One fake player per server world, made on first use and dropped when its world unloads.
 * Registered on the Forge event bus for that.
 */
public class FakePlayerPool {

	public static final FakePlayerPool instance = new FakePlayerPool();

	/**
	 * Derived from the bytes of the name, so the identity is the same on every start.
	 */
	public static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("[CrystalMod]".getBytes()), "[CrystalMod]");

	private final Map<WorldServer, CrystalModFakePlayer> players = new HashMap<WorldServer, CrystalModFakePlayer>();

	public static interface PlayerUser {
		void usePlayer(CrystalModFakePlayer fakePlayer);
	}

	public static interface PlayerUserBool {
		boolean usePlayer(CrystalModFakePlayer fakePlayer);
	}

	public CrystalModFakePlayer getPlayer(WorldServer world) {
		CrystalModFakePlayer player = players.get(world);
		if (player == null) {
			player = new CrystalModFakePlayer(world, PROFILE);
			players.put(world, player);
		}
		return player;
	}

	public void executeOnPlayer(WorldServer world, PlayerUser user) {
		if (world != null) {
			user.usePlayer(getPlayer(world));
		}
	}

	public boolean executeOnPlayerBool(WorldServer world, PlayerUserBool user) {
		return world != null && user.usePlayer(getPlayer(world));
	}

	@SubscribeEvent
	public void onWorldUnload(WorldEvent.Unload event) {
		// Removing the entry keeps the map from holding an unloaded world's player; a later
		// request for a world makes a new one.
		players.remove(event.world);
	}
}
