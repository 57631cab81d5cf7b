package com.telronex.CrystalMod.common.util;

import net.minecraft.util.StatCollector;

/**
 * Translates language keys. By default the key is looked up under the mod's "crystalmod."
 * prefix; with prefix false it is looked up as given.
 */
public class Lang {

	public static final String PREFIX = "crystalmod.";

	/**
	 * Passes the key to the lookup unchanged apart from the prefix; true turns "block" into
	 * "crystalmod.block".
	 */
	public static String localize(String key) {
		return localize(key, true);
	}

	public static String localize(String key, boolean prefix) {
		return StatCollector.func_74838_a(prefix ? PREFIX + key : key);
	}
}
