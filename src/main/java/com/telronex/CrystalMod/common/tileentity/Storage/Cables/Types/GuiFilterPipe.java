/*
 * Client screen for the filter pipe. It wraps a ContainerFilterPipe and draws no background.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;

public class GuiFilterPipe extends GuiContainer {

	public GuiFilterPipe(InventoryPlayer player, IInventory filter) {
		super(new ContainerFilterPipe(player, filter));
		this.field_146999_f = 176;
		// 222 tall fits the six filter rows plus the player rows, whose hotbar sits at y 198.
		this.field_147000_g = 222;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
