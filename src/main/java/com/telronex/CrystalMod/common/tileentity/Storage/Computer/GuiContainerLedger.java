/*
 * A base container screen that lays out ledger tabs down its right edge and toggles a tab when it
 * is clicked. Drawing and hit-testing walk ledgerManager in the same order with the same stacking,
 * so each tab's drawn area is also its click area. Subclasses fill the ledgers in initLedgers.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

/**
 * A container screen with ledger tabs stacked down its right edge, 8 pixels below its top, and a
 * list of extra screen elements.
 */
public abstract class GuiContainerLedger extends GuiContainer {

	/**
	 * List order sets the top-to-bottom order of the tabs, both for drawing and for clicks.
	 */
	protected List<Ledger> ledgerManager = new ArrayList<Ledger>();
	protected List<Object> elements = new ArrayList<Object>();

	public GuiContainerLedger(Container container, IInventory inventory, Object owner) {
		super(container);
		// This runs from the base constructor. An override sees the lists already built but its
		// own subclass fields not yet set.
		initLedgers(inventory);
	}

	protected void initLedgers(IInventory inventory) {
	}

	public void addElement(Object element) {
		elements.add(element);
	}

	public int getGuiLeft() {
		return field_147003_i;
	}

	public int getGuiTop() {
		return field_147009_r;
	}

	public FontRenderer getFontRenderer() {
		return field_146289_q;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// For example, with guiTop 40 and tab heights 24 and 30, the tabs are drawn at y 48 and y
		// 72.
		int y = field_147009_r + 8;
		for (Ledger ledger : ledgerManager) {
			// x is the right edge of the screen, guiLeft plus xSize.
			ledger.draw(field_147003_i + field_146999_f, y);
			y += ledger.getHeight();
		}
	}

	/**
	 * A click on a tab opens or closes it.
	 */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int button) {
		// Normal slot clicks are handled first, then tabs are checked.
		super.func_73864_a(mouseX, mouseY, button);
		int x = field_147003_i + field_146999_f;
		int y = field_147009_r + 8;
		for (Ledger ledger : ledgerManager) {
			if (mouseX >= x && mouseX < x + ledger.getWidth() && mouseY >= y && mouseY < y + ledger.getHeight()) {
				ledger.toggleOpen();
				// Only the first tab hit is toggled.
				return;
			}
			// Each tab's height is added to y, which must match the draw loop's stacking.
			y += ledger.getHeight();
		}
	}
}
