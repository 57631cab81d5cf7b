package com.telronex.CrystalMod.common.tileentity.machines.engines;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

public class GuiEngine extends GuiContainer {

	private final TileEntityEngineBase engine;

	public GuiEngine(InventoryPlayer playerInv, TileEntityEngineBase engine) {
		super(new ContainerEngine(playerInv, engine));
		this.engine = engine;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b(engine.getCEnergyStored(null) + " / " + engine.getMaxCEnergyStored(null) + " CU", 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		int burn = engine.getBurnTimeScaled(13);
		this.func_73729_b(x + 81, y + 37 - burn, 176, 13 - burn, 14, burn);
		int energy = engine.getEnergyScaled(52);
		this.func_73729_b(x + 150, y + 70 - energy, 190, 52 - energy, 12, energy);
	}
}
