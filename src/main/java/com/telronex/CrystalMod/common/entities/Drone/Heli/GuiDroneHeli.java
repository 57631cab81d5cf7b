/*
 * Builds the heli station screen on a ContainerDroneHeli, sets field_146999_f to 176 and
 * field_147000_g to 166, and leaves func_146976_a empty.
 */
package com.telronex.CrystalMod.common.entities.Drone.Heli;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiDroneHeli extends GuiContainer {

	public GuiDroneHeli(InventoryPlayer player, TileDroneHeli tile) {
		super(new ContainerDroneHeli(player, tile));
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	public void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}
}
