package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.ComponentMenu;
import com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs.ComponentMenuWord;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of desktop window, each with the menus it is built from; a popup window goes away
 * when a click misses it. The id is what a saved window stores.
 */
public enum ComponentType {
	/**
	 * Ids must be unique, because the lookup below returns the first match.
	 */
	RightClick(0, "Desktop", true, ComponentMenuColor.class, ComponentMenuWord.class);

	private final int id;
	private final String longName;
	private final boolean popup;
	private final List<Class<? extends ComponentMenu>> classes;

	private ComponentType(int id, String longName, boolean popup, Class<? extends ComponentMenu>... classes) {
		this.id = id;
		this.longName = longName;
		this.popup = popup;
		// Arrays.asList gives a fixed-size list backed by the array, so menu classes cannot be
		// added or removed later.
		this.classes = Arrays.asList(classes);
	}

	public int getId() {
		return this.id;
	}

	public String getLongName() {
		return this.longName;
	}

	public boolean isPopup() {
		return this.popup;
	}

	public List<Class<? extends ComponentMenu>> getClasses() {
		return this.classes;
	}

	/**
	 * The type with the given id, or null when there is none.
	 */
	public static ComponentType getTypeFromId(int id) {
		// An unknown id returns null, so callers must check before use.
		for (ComponentType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		return null;
	}
}
