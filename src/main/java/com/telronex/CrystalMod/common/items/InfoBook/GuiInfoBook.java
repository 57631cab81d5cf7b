package com.telronex.CrystalMod.common.items.InfoBook;

import com.telronex.CrystalMod.client.GUI.comp.BaseComponent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * The guide screen: the pages InfoBookData builds (blocks, items, food, tool station, in that
 * order), open at the page of the entry it was made for (the first page for none). Two buttons
 * turn the pages. Nothing is drawn here.
 */
public class GuiInfoBook extends GuiScreen {

	/**
	 * The screen handed out for the guide's GUI id.
	 */
	public static GuiInfoBook currentInfoBook;

	public final InfoBookMapping.EntryData entry;
	public final List<BaseComponent> pages = new ArrayList<BaseComponent>();
	public int page;

	public GuiInfoBook(InfoBookMapping.EntryData entry) {
		this.entry = entry;
		// This order fixes the page numbers; changing it moves every entry's page.
		pages.addAll(InfoBookData.blockData);
		pages.addAll(InfoBookData.itemData);
		pages.addAll(InfoBookData.foodData);
		pages.addAll(InfoBookData.toolStationData);
		// An entry whose component is not among the pages opens at page 0, since indexOf gives -1.
		this.page = entry == null ? 0 : Math.max(0, pages.indexOf(entry.component));
	}

	@Override
	public void func_73866_w_() {
		this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m - 30, 40, 20, "<"));
		this.field_146292_n.add(new GuiButton(1, this.field_146294_l / 2 + 60, this.field_146295_m - 30, 40, 20, ">"));
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Button id 0 goes back and any other id forward. The page is clamped to the first and
		// last page, and with no pages the outer max keeps it at 0.
		page = Math.max(0, Math.min(pages.size() - 1, page + (button.field_146127_k == 0 ? -1 : 1)));
	}

	@Override
	public void func_146281_b() {
		// Clears the flag that openGuide set.
		CrystalGuide.isGuiOpen = false;
	}
}
