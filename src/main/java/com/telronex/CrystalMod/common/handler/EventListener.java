package com.telronex.CrystalMod.common.handler;

import net.minecraftforge.common.MinecraftForge;

/**
 * The mod's general listener on the Forge event bus; register() puts it there once.
 */
public class EventListener {

	private static EventListener instance;

	public static void register() {
		// The null check keeps repeated calls from registering a second listener.
		if (instance == null) {
			instance = new EventListener();
			MinecraftForge.EVENT_BUS.register(instance);
		}
	}
}
