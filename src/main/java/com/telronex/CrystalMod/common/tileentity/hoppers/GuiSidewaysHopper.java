/*
 * Shows the sideways hopper's container over the vanilla hopper texture, centred on screen.
 */
package com.telronex.CrystalMod.common.tileentity.hoppers;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiSidewaysHopper extends GuiContainer {

	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/hopper.png");

	public GuiSidewaysHopper(InventoryPlayer playerInv, TileSidewaysHopper hopper) {
		super(new ContainerSidewaysHopper(playerInv, hopper));
		// The window is cut to 133 pixels to match the hopper panel.
		this.field_147000_g = 133;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		// The corner is half the leftover screen space on each axis.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
