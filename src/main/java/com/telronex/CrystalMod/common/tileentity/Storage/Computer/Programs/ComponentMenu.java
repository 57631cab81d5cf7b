package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Programs;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;

import net.minecraft.client.gui.Gui;
import net.minecraft.nbt.NBTTagCompound;

/**
 * One menu of a desktop window: it draws itself in the window's menu area and takes the clicks,
 * drags and keys made there.
 */
public abstract class ComponentMenu {

	/**
	 * The window this menu is drawn in.
	 */
	private final Window parent;

	public ComponentMenu(Window parent) {
		this.parent = parent;
	}

	public Window getParent() {
		return this.parent;
	}

	public boolean isVisible() {
		// Menus are visible by default; a subclass can hide itself by overriding this.
		return true;
	}

	/**
	 * A key typed while this menu is open; true when the menu used it.
	 */
	public boolean onKeyStroke(char keyChar, int keyCode) {
		return false;
	}

	public void update() {
	}

	public void onGuiClosed() {
	}

	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height, int z) {
		// Textured drawing goes through the window, which also receives the depth z.
		this.parent.drawTexturedModalRect(x, y, u, v, width, height, z);
	}

	public void drawRect(int left, int top, int right, int bottom, int color) {
		// This takes corners, not a size. A 10 by 5 box at 2, 3 is drawRect(2, 3, 12, 8, color).
		Gui.func_73734_a(left, top, right, bottom, color);
	}

	public abstract String getName();

	public abstract void draw(int mouseX, int mouseY);

	public abstract void drawMouseOver(int mouseX, int mouseY);

	public abstract void onClick(GuiDesktop desk, int mouseX, int mouseY, int mouseButton);

	public abstract void onDrag(GuiDesktop desk, int mouseX, int mouseY, boolean isMenuOpen);

	public abstract void onRelease(GuiDesktop desk, int mouseX, int mouseY, boolean isMenuOpen);

	public abstract void readNetworkComponent(NBTTagCompound reader);

	public abstract void writeData(NBTTagCompound writer);

	public abstract void readData(NBTTagCompound reader);

	public abstract void copyFrom(ComponentMenu menu);

	public abstract void readFromNBT(NBTTagCompound tag, int index, boolean isNew);

	public abstract void writeToNBT(NBTTagCompound tag, boolean justASave);
}
