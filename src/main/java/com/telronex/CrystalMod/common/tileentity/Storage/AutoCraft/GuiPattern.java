/*
 * Screen for the pattern encoder, sized 176 by 166 for ContainerPattern's slot positions, with an
 * empty background draw.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiPattern extends GuiContainer {

	public GuiPattern(InventoryPlayer player, TilePatternEncoder tile) {
		super(new ContainerPattern(player, tile));
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
