package com.telronex.CrystalMod.common.tileentity.machines.spaceprojector;

import java.util.Map;
import java.util.TreeMap;

/**
 * The space chambers of the running server, by channel number. It belongs to one server: it is
 * dropped (clearInstance) when the server stops so the next world starts empty.
 */
public class SpaceChamberRepository {

	private static SpaceChamberRepository instance;

	private final Map<Integer, String> chambers = new TreeMap<Integer, String>();

	public static synchronized SpaceChamberRepository getInstance() {
		if (instance == null) {
			instance = new SpaceChamberRepository();
		}
		return instance;
	}

	public static synchronized void clearInstance() {
		instance = null;
	}

	public Map<Integer, String> getChambers() {
		return chambers;
	}
}
