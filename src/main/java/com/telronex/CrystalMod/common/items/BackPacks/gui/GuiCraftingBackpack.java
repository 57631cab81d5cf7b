package com.telronex.CrystalMod.common.items.BackPacks.gui;

/**
 * The crafting backpack's screen; NEI puts its crafting overlay on it.
 */
public class GuiCraftingBackpack extends GuiBackpack {

	public GuiCraftingBackpack(ContainerBackpackBase container) {
		super(container);
		// The same height as the crafting table screen.
		this.field_147000_g = 166;
	}
}
