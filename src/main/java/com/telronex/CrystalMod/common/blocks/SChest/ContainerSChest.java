package com.telronex.CrystalMod.common.blocks.SChest;

import com.telronex.CrystalMod.common.blocks.SChest.Super.ContainerSSChest;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * Container of the storage chest: its 54 slots and the player's inventory.
 */
public class ContainerSChest extends ContainerSSChest
{
	/**
	 * The chest's slots come first, so container indices 0 to 53 are the chest's.
	 */
	public ContainerSChest(InventoryPlayer playerInv, TileEntitySChest chest)
	{
		super(playerInv, chest);
	}
}
