package com.telronex.CrystalMod.common.items.BackPacks.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

/**
 * The screen of a backpack container, sized to its rows. Nothing is drawn here.
 */
public class GuiBackpack extends GuiContainer {

	public GuiBackpack(ContainerBackpackBase container) {
		super(container);
		this.field_146999_f = 176;
		// Height grows with the rows: 3 rows give 168.
		this.field_147000_g = 114 + container.rows * 18;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
