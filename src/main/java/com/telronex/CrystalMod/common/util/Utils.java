package com.telronex.CrystalMod.common.util;

import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.lwjgl.input.Keyboard;

public class Utils {

	/**
	 * The current date and time, as stamped on new emails, e.g. "03/07/2015 04:05PM".
	 */
	public static String getTime() {
		// hh is the 12-hour clock, so the a marker (AM/PM) tells morning from afternoon; time zone
		// and locale are the JVM's defaults.
		return new SimpleDateFormat("MM/dd/yyyy hh:mma").format(new Date());
	}

	/**
	 * The configured "playerNameLookups" setting. UUIDHelper asks the name services on the web
	 * only while this is true; false (the default) keeps every lookup local.
	 */
	public static boolean isOffline() {
		return ConfigHandler.playerNameLookups;
	}

	public static boolean notNullAndInstanceOf(Object obj, Class<?> clazz) {
		return obj != null && clazz.isInstance(obj);
	}

	public static boolean isShiftKeyDown() {
		return isKeyDown(Keyboard.KEY_LSHIFT) || isKeyDown(Keyboard.KEY_RSHIFT);
	}

	public static boolean isCtrlKeyDown() {
		return isKeyDown(Keyboard.KEY_LCONTROL) || isKeyDown(Keyboard.KEY_RCONTROL);
	}

	public static boolean isAltKeyDown() {
		return isKeyDown(Keyboard.KEY_LMENU) || isKeyDown(Keyboard.KEY_RMENU);
	}

	/**
	 * False while no keyboard exists (a server, or no game window).
	 */
	private static boolean isKeyDown(int key) {
		return Keyboard.isCreated() && Keyboard.isKeyDown(key);
	}
}
