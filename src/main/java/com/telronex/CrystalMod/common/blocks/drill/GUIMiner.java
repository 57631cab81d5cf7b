/*
 * Builds the miner screen on a ContainerDrill for the given player inventory and miner, and keeps
 * the miner so the "Upgrades: " label is rebuilt from getUpgrades() each time func_146979_b runs.
 */
package com.telronex.CrystalMod.common.blocks.drill;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * Screen of a miner; it shows the installed upgrades.
 */
public class GUIMiner extends GuiContainer
{
	private final TileMiner miner;

	public GUIMiner(InventoryPlayer playerInv, TileMiner miner)
	{
		super(new ContainerDrill(playerInv, miner));
		this.miner = miner;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.field_146289_q.func_78276_b("Upgrades: " + miner.getUpgrades(), 8, 6, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
	}
}
