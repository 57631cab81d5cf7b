package com.telronex.CrystalMod.common.util.Events;

import com.telronex.CrystalMod.CrystalMod;

/**
 * Writes to the mod's log. A message given with arguments is a String.format pattern.
 */
public class ModLogger {

	public static void info(String message) {
		CrystalMod.logger.info(message);
	}

	/**
	 * Used only when arguments are given; a lone message is logged as it is, so a % in it needs no
	 * escaping.
	 */
	public static void info(String format, Object... args) {
		CrystalMod.logger.info(String.format(format, args));
	}

	public static void warning(String message) {
		CrystalMod.logger.warn(message);
	}

	public static void severe(String message) {
		CrystalMod.logger.error(message);
	}
}
