package com.telronex.CrystalMod.common.blocks.AutoFarm;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Screen of the auto farm.
 */
public class GuiAutoFarm extends GuiContainer
{
	public GuiAutoFarm(InventoryPlayer playerInv, TileAutoFarm farm)
	{
		super(new ContainerAutoFarm(playerInv, farm));
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
