/*
 * Wraps a base container, which holds no slots, in a screen whose drawing hook has an empty body
 * and draws nothing.
 */
package com.telronex.CrystalMod.common.entities.Minions.worksites.gui;

import net.minecraft.client.gui.inventory.GuiContainer;

public class GuiWorksiteInventorySideSelection extends GuiContainer {

	public GuiWorksiteInventorySideSelection(ContainerWorksiteBase container) {
		super(container);
	}

	@Override
	public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
