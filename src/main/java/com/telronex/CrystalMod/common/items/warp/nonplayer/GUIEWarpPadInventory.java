package com.telronex.CrystalMod.common.items.warp.nonplayer;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * The warp pad's screen. Nothing is drawn here.
 */
public class GUIEWarpPadInventory extends GuiContainer {

	/**
	 * All slot handling is in the container.
	 */
	public GUIEWarpPadInventory(ContainerEWarpPad container) {
		super(container);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
