package com.telronex.CrystalMod.common.blocks.drill;

import com.telronex.CrystalMod.common.blocks.SChest.Super.ContainerSSChest;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Container of a miner: its nine slots and the player's inventory.
 */
public class ContainerDrill extends ContainerSSChest
{
	/**
	 * All slot layout is inherited from ContainerSSChest, with the miner passed as its inventory.
	 */
	public ContainerDrill(InventoryPlayer playerInv, TileMiner miner)
	{
		super(playerInv, miner);
	}
}
