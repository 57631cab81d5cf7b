/*
 * Draws the generator's container screen. The foreground shows stored and maximum energy as text;
 * the background shows the frame and a burn gauge taken from the texture at u 176.
 */
package com.telronex.CrystalMod.client.GUI.tileentity;

import com.telronex.CrystalMod.common.tileentity.ContainerGenerator;
import com.telronex.CrystalMod.common.tileentity.TileEntityGenerator;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class GUIGenerator extends GuiContainer {

	private final TileEntityGenerator generator;

	public GUIGenerator(InventoryPlayer playerInv, TileEntityGenerator generator) {
		super(new ContainerGenerator(playerInv, generator));
		this.generator = generator;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b(generator.getCEnergyStored(null) + " / " + generator.getMaxCEnergyStored(null) + " CU", 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		// Skips the gauge and its division when there is no burn time to scale against.
		if (generator.maxBurnTime > 0) {
			// Scales the remaining burn time to 0..13 pixels; for example, burnTime 100 of 400
			// gives 3.
			int burn = generator.burnTime * 13 / generator.maxBurnTime;
			// Screen y and texture v shift by the same amount, so the gauge keeps its bottom at y
			// + 49 and loses height from the top.
			this.func_73729_b(x + 81, y + 49 - burn, 176, 13 - burn, 14, burn);
		}
	}
}
