package com.telronex.CrystalMod.common.util.enchantments;

/**
 * Holder of the mod's enchantments, made once in postInit. The mod defines no enchantment of its
 * own at present.
 */
public class Enchantments {

	private static Enchantments instance;

	public static Enchantments getInstance() {
		// Created on the first call; later calls return that same instance.
		if (instance == null) {
			instance = new Enchantments();
		}
		return instance;
	}
}
