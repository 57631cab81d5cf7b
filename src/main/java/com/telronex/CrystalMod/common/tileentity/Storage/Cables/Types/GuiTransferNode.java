/*
 * Client screen for a transfer node's upgrades. It wraps a ContainerTransferNode at 176 by 166
 * with no background.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Cables.Types;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiTransferNode extends GuiContainer {

	public GuiTransferNode(InventoryPlayer player, TileEntityTransferNodeInventory node) {
		super(new ContainerTransferNode(player, node));
		this.field_146999_f = 176;
		// 166 tall fits the single upgrade row plus the player's inventory, whose hotbar sits at y
		// 142.
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
