/*
 * Draws the crystal furnace's container screen. The foreground shows power as text; the background
 * shows the frame, a vertical power bar and a cook-progress arrow, both cut from the texture at u
 * 176.
 */
package com.telronex.CrystalMod.client.GUI.tileentity;

import com.telronex.CrystalMod.common.tileentity.ContainerCFurnace;
import com.telronex.CrystalMod.common.tileentity.TileEntityCrystalFurnace;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiCFurnace extends GuiContainer {

	private final TileEntityCrystalFurnace furnace;

	public GuiCFurnace(InventoryPlayer playerInv, TileEntityCrystalFurnace furnace) {
		super(new ContainerCFurnace(playerInv, furnace));
		this.furnace = furnace;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b(furnace.power + " / " + furnace.maxPower, 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		// The power bar is up to 52 pixels tall; for example, power 500 of 1000 gives 26.
		int power = furnace.power * 52 / furnace.maxPower;
		// Screen y and texture v both shift by power, so the bar keeps its bottom at y + 70; with
		// 26 it spans y + 44 to y + 70.
		this.func_73729_b(x + 8, y + 70 - power, 176, 31 + 52 - power, 12, power);
		// The arrow width is cookTime scaled to 0..24, plus 1, so an idle furnace still shows 1
		// pixel; half of COOK_TIME gives 13.
		this.func_73729_b(x + 79, y + 34, 176, 14, furnace.cookTime * 24 / TileEntityCrystalFurnace.COOK_TIME + 1, 16);
	}
}
