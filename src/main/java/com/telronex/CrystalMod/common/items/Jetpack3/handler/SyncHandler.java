package com.telronex.CrystalMod.common.items.Jetpack3.handler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Whether each player, by name, holds the jetpack's fly key. Entries all go when the server
 * stops.
 */
public class SyncHandler {

	/**
	 * The map is keyed by name, so two players with one name share one state.
	 */
	private static final Map<String, Boolean> flyKeyState = new HashMap<String, Boolean>();

	public static void processKeyUpdate(EntityPlayer player, boolean flyKey) {
		flyKeyState.put(player.func_70005_c_(), Boolean.valueOf(flyKey));
	}

	public static boolean isFlyKeyDown(EntityLivingBase user) {
		// A missing entry counts as not held, and a non-player is never held.
		return user instanceof EntityPlayer && Boolean.TRUE.equals(flyKeyState.get(((EntityPlayer) user).func_70005_c_()));
	}

	public static void clearAll() {
		flyKeyState.clear();
	}
}
