/*
 * Client screen for the filter upgrade. It wraps a ContainerFilter at the standard 176 by 166 size
 * and draws no background.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;

public class GuiFilter extends GuiContainer {

	public GuiFilter(EntityPlayer player, int upgradeSlot) {
		super(new ContainerFilter(player, upgradeSlot));
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * The background is empty, so only the slots and their items appear.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
