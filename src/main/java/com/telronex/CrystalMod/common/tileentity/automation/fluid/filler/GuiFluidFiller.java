package com.telronex.CrystalMod.common.tileentity.automation.fluid.filler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraftforge.fluids.FluidStack;

public class GuiFluidFiller extends GuiContainer {

	private final TileEntityFluidFiller filler;

	public GuiFluidFiller(InventoryPlayer playerInv, TileEntityFluidFiller filler) {
		super(new ContainerFluidFiller(playerInv, filler));
		this.filler = filler;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		FluidStack fluid = filler.tank.getFluid();
		String text = fluid == null ? "Empty" : fluid.amount + " mB " + fluid.getLocalizedName();
		this.field_146289_q.func_78276_b(text, 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
