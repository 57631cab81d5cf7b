package com.telronex.CrystalMod.common.util;

import java.util.UUID;

/**
 * Converts player UUIDs to and from the text form they are saved under.
 */
public class UUIDUtils {

	public static String fromUUID(UUID uuid) {
		// null becomes the empty string, which fromString turns back into null.
		return uuid == null ? "" : uuid.toString();
	}

	/**
	 * Takes the dashed form or the 32-digit form without dashes. Anything else gives null.
	 */
	public static UUID fromString(String text) {
		if (!isUUID(text)) {
			return null;
		}
		if (text.indexOf('-') < 0) {
			// Puts the dashes in at 8-4-4-4-12, the form UUID.fromString parses.
			text = text.substring(0, 8) + "-" + text.substring(8, 12) + "-" + text.substring(12, 16) + "-" + text.substring(16, 20) + "-" + text.substring(20);
		}
		return UUID.fromString(text);
	}

	public static boolean isUUID(String text) {
		return text != null && (text.matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}") || text.matches("[0-9a-fA-F]{32}"));
	}
}
