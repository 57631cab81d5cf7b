/*
 * Names the slots a dev render item can occupy, with NONE for no slot. Converts slots to and from
 * free text and to and from numeric IDs 1–5, where 0 is NONE.
 */
package com.telronex.CrystalMod.client.DevRender;

public enum DevItemType {
NONE, HEAD, CHEST, LEGS, BOOTS, ACCESSORY;


	/**
	 * Checks run in slot order and the first match wins. Input may be the full name or one letter,
	 * ignoring case, or any text containing the slot digit, so "12" gives HEAD. A null argument
	 * throws NullPointerException.
	 */
	public static DevItemType getType(String string) {
		if(string.equalsIgnoreCase("HEAD") || string.contains("1") || string.equalsIgnoreCase("H")) return HEAD;
		if(string.equalsIgnoreCase("CHEST") || string.contains("2") || string.equalsIgnoreCase("C")) return CHEST;
		if(string.equalsIgnoreCase("LEGS") || string.contains("3") || string.equalsIgnoreCase("L")) return LEGS;
		if(string.equalsIgnoreCase("BOOTS") || string.contains("4") || string.equalsIgnoreCase("B")) return BOOTS;
		if(string.equalsIgnoreCase("ACCESSORY") || string.contains("5") || string.equalsIgnoreCase("A")) return ACCESSORY;
		return NONE;
	}
	/**
	 * Inverse of getFromID; NONE and null both give 0.
	 */
	public static int getID(DevItemType type) {
		if(type == HEAD)return 1;
		if(type == CHEST)return 2;
		if(type == LEGS)return 3;
		if(type == BOOTS)return 4;
		if(type == ACCESSORY)return 5;
		return 0;
	}
	/**
	 * Any value outside 1–5, including negatives, gives NONE.
	 */
	public static DevItemType getFromID(int type) {
		if(type == 1)return HEAD;
		if(type == 2)return CHEST;
		if(type == 3)return LEGS;
		if(type == 4)return BOOTS;
		if(type == 5)return ACCESSORY;
		return NONE;
	}
	
}
