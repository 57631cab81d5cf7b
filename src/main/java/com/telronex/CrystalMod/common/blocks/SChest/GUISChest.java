/*
 * Client screen for the storage chest: it wraps a ContainerSChest built from the player's
 * inventory and the chest tile, and draws no background of its own.
 */
package com.telronex.CrystalMod.common.blocks.SChest;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Screen of the storage chest.
 */
public class GUISChest extends GuiContainer
{
	public GUISChest(InventoryPlayer playerInv, TileEntitySChest chest)
	{
		super(new ContainerSChest(playerInv, chest));
		this.field_147000_g = 222;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
