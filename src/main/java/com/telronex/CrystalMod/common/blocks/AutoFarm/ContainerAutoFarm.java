package com.telronex.CrystalMod.common.blocks.AutoFarm;

import com.telronex.CrystalMod.common.blocks.SChest.Super.ContainerSSChest;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Container of the auto farm: its six slots and the player's inventory.
 */
public class ContainerAutoFarm extends ContainerSSChest
{
	public ContainerAutoFarm(InventoryPlayer playerInv, TileAutoFarm farm)
	{
		// The slot layout comes entirely from ContainerSSChest, with the farm as its inventory.
		super(playerInv, farm);
	}
}
