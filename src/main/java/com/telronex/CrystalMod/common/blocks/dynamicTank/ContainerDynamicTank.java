package com.telronex.CrystalMod.common.blocks.dynamicTank;

import com.telronex.CrystalMod.common.blocks.SChest.Super.ContainerSSChest;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Container of the dynamic tank: its input and output slots and the player's inventory.
 */
public class ContainerDynamicTank extends ContainerSSChest
{
	/**
	 * The tank's two slots and the player's inventory are all laid out by ContainerSSChest, with
	 * the tank as the inventory.
	 */
	public ContainerDynamicTank(InventoryPlayer playerInv, TileEntityDynamicTank tank)
	{
		super(playerInv, tank);
	}
}
