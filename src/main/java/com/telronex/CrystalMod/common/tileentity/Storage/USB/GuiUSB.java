package com.telronex.CrystalMod.common.tileentity.Storage.USB;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * Screen of a held USB drive's file slots.
 */
public class GuiUSB extends GuiContainer {

	public GuiUSB(ContainerUSB container) {
		super(container);
		// 176 by 166 fits the USB layout, whose player inventory starts at y 84.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
