package com.telronex.CrystalMod.client.GUI.comp;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;

/**
 * A part of a screen with its own place (relative to the point its parent draws it at) and size:
 * it draws itself and hears the clicks that fall on it.
 */
public abstract class BaseComponent extends Gui {

	protected int x;
	protected int y;

	public BaseComponent(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public abstract int getWidth();

	public abstract int getHeight();

	/**
	 * Draws the component with its corner at (offsetX + x, offsetY + y).
	 */
	public abstract void render(Minecraft mc, int offsetX, int offsetY, int mouseX, int mouseY);

	/**
	 * Whether a point, given relative to the same origin as x and y, lies on the component.
	 */
	public boolean isMouseOver(int mouseX, int mouseY) {
		return mouseX >= x && mouseX < x + getWidth() && mouseY >= y && mouseY < y + getHeight();
	}

	/**
	 * A click at a point relative to the same origin as x and y; nothing happens by default.
	 */
	public void mouseClicked(int mouseX, int mouseY, int button) {
	}
}
