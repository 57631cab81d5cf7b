/*
 * Client screen for a super chest. It shows any IInventory through ContainerSSChest and writes the
 * owner and the formatted code as its title.
 */
package com.telronex.CrystalMod.common.blocks.SChest.Super;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;

/**
 * Screen of a super chest; the title shows its owner and code.
 */
public class GUISSChest extends GuiContainer
{
	private final String owner;
	private final String code;

	public GUISSChest(InventoryPlayer playerInv, IInventory chest, String owner, String code)
	{
		super(new ContainerSSChest(playerInv, chest));
		this.owner = owner;
		this.code = code;
		this.field_147000_g = 222;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		// The code goes through SuperSChestFunc.formatCode, as it does on the settings screen and
		// in the WAILA body.
		this.field_146289_q.func_78276_b(owner + " " + SuperSChestFunc.formatCode(code), 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
