package com.telronex.CrystalMod.common.items.InfoBook;

import net.minecraft.client.gui.GuiScreen;

/**
 * The guide screen, open at the page of the entry it was made for (the first page for none).
 * Nothing is drawn here.
 */
public class GuiInfoBook extends GuiScreen {

	/**
	 * The screen handed out for the guide's GUI id.
	 */
	public static GuiInfoBook currentInfoBook;

	public final InfoBookMapping.EntryData entry;

	public GuiInfoBook(InfoBookMapping.EntryData entry) {
		this.entry = entry;
	}

	@Override
	public void func_146281_b() {
		CrystalGuide.isGuiOpen = false;
	}
}
