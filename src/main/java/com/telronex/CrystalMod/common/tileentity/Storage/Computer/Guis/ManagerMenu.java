package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis;

import com.telronex.CrystalMod.common.tileentity.Storage.Computer.GuiDesktop;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The menu of a taskbar entry (a WindowManager): what it shows on hover and does on click.
 */
public abstract class ManagerMenu {

	/**
	 * The taskbar entry this menu belongs to; it is fixed at construction.
	 */
	private final WindowManager parent;

	public ManagerMenu(WindowManager parent) {
		this.parent = parent;
	}

	public WindowManager getParent() {
		return this.parent;
	}

	/**
	 * Fills a rectangle on the desktop of the managed window; z is the depth it is drawn at.
	 */
	public void drawColoredRect(int x, int y, int width, int height, int color, int z) {
		// With no window, or a window without a desktop, nothing is drawn.
		GuiDesktop desk = this.parent.getWindow() == null ? null : this.parent.getWindow().desk;
		if (desk != null) {
			desk.drawColoredRect(x, y, width, height, color);
		}
	}

	public abstract void drawMouseOver(int mouseX, int mouseY);

	public abstract void onClick(GuiDesktop desk, int mouseX, int mouseY, int mouseButton);

	public abstract void onDrag(GuiDesktop desk, int mouseX, int mouseY, boolean flag);

	public abstract void onRelease(GuiDesktop desk, int mouseX, int mouseY, boolean flag);

	/**
	 * Each write method pairs with a read method. writeData pairs with readData, and writeToNBT
	 * with readFromNBT. Each pair must agree on its keys.
	 */
	public abstract void readNetworkComponent(NBTTagCompound reader);

	public abstract void writeData(NBTTagCompound writer);

	public abstract void readData(NBTTagCompound reader);

	public abstract void copyFrom(ManagerMenu menu);

	public abstract void readFromNBT(NBTTagCompound tag, int index, boolean isNew);

	public abstract void writeToNBT(NBTTagCompound tag, boolean justASave);
}
