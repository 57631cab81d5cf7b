/*
 * Draws the milker's container screen: the background frame plus a progress arrow whose width
 * follows the milker's cooldown.
 */
package com.telronex.CrystalMod.client.GUI.tileentity;

import com.telronex.CrystalMod.common.tileentity.ContainerMilker;
import com.telronex.CrystalMod.common.tileentity.TileEntityMilker;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiCowMilker extends GuiContainer {

	private final TileEntityMilker milker;

	public GuiCowMilker(InventoryPlayer playerInv, TileEntityMilker milker) {
		super(new ContainerMilker(playerInv, milker));
		this.milker = milker;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		// The width is cooldown scaled to 0..24, plus 1: a cooldown equal to DELAY gives 25, and
		// zero gives 1.
		this.func_73729_b(x + 79, y + 34, 176, 14, milker.cooldown * 24 / TileEntityMilker.DELAY + 1, 16);
	}
}
