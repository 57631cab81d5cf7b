package com.telronex.CrystalMod.common.items.warp.test;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * The screen of the GPS's chip slots. Nothing is drawn here.
 */
public class GuiWarpBookItemInventoryTest extends GuiContainer {

	public GuiWarpBookItemInventoryTest(WarpBookContainerItemTest container) {
		super(container);
		// Screen area in pixels; the container's nine-wide slot rows fit the 176 width.
		this.field_146999_f = 176;
		this.field_147000_g = 186;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
