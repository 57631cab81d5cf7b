package com.telronex.CrystalMod.common.blocks.Cam;

import net.minecraft.item.Item;

/**
 * Security card: clicking a camera writes its dimension and position into the card, and a
 * monitor clicked with the card binds to that camera.
 */
public class ItemSecCard extends Item
{
	public ItemSecCard()
	{
		this.func_77625_d(1);
	}
}
