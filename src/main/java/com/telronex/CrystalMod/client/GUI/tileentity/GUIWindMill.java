/*
 * Draws the windmill's container screen: the inventory name and the power text in the foreground,
 * and the frame plus a horizontal power bar in the background.
 */
package com.telronex.CrystalMod.client.GUI.tileentity;

import com.telronex.CrystalMod.common.tileentity.machines.windmill.ContainerWindMill;
import com.telronex.CrystalMod.common.tileentity.machines.windmill.TileEntityWindMill;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class GUIWindMill extends GuiContainer {

	private final TileEntityWindMill mill;

	public GUIWindMill(InventoryPlayer playerInv, TileEntityWindMill mill) {
		super(new ContainerWindMill(playerInv, mill));
		this.mill = mill;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b(mill.func_145825_b(), 8, 6, 4210752);
		// The power text sits at y 72, below the bar drawn at y 20.
		this.field_146289_q.func_78276_b(mill.getPower() + " / " + mill.getMaxPower() + " CU", 8, 72, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		// The bar's width is getPowerScaled(50), taken from the texture strip at u 176, v 0, and
		// it is 8 pixels high.
		this.func_73729_b(x + 8, y + 20, 176, 0, mill.getPowerScaled(50), 8);
	}
}
