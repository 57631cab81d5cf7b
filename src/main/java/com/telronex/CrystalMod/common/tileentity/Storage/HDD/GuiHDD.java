package com.telronex.CrystalMod.common.tileentity.Storage.HDD;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * Screen of a held HDD drive's file slots.
 */
public class GuiHDD extends GuiContainer {

	public GuiHDD(ContainerHDD container) {
		super(container);
		// 184 is the usual 166 plus 18 for the fourth drive row.
		this.field_146999_f = 176;
		this.field_147000_g = 184;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
