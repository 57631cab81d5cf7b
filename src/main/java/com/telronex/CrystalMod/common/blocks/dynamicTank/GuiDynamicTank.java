/*
 * Builds the dynamic tank screen on a ContainerDynamicTank and keeps the tile, so the label shows
 * the tank's current contents each time func_146979_b runs.
 */
package com.telronex.CrystalMod.common.blocks.dynamicTank;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Screen of the dynamic tank; it shows the stored fluid and amount.
 */
public class GuiDynamicTank extends GuiContainer
{
	private final TileEntityDynamicTank tank;

	public GuiDynamicTank(InventoryPlayer playerInv, TileEntityDynamicTank tank)
	{
		super(new ContainerDynamicTank(playerInv, tank));
		this.tank = tank;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// With fluid present the label is the fluid's localized name and amount, for example
		// "Water: 1000mB". An empty tank shows the translation of gui.empty.
		String text = tank.tank.getFluid() != null ? tank.tank.getFluid().getFluid().getLocalizedName() + ": " + tank.tank.getFluidAmount() + "mB"
				: MekanismUtils.localize("gui.empty");
		this.field_146289_q.func_78276_b(text, 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
