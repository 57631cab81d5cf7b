/*
 * A nine-slot "crafting" type whose container and screen are ContainerCraftingBackpack and
 * GuiCraftingBackpack, built over the inventory from getInventory.
 */
package com.telronex.CrystalMod.common.items.BackPacks.types;

import com.telronex.CrystalMod.common.items.BackPacks.gui.ContainerBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.gui.ContainerCraftingBackpack;
import com.telronex.CrystalMod.common.items.BackPacks.gui.GuiCraftingBackpack;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * A 3x3 crafting grid kept in the pack, with a result slot, shown on the crafting backpack screen.
 */
public class CraftingBackPackType extends BackPackType {

	public CraftingBackPackType() {
		super("crafting", 9);
	}

	@Override
	public Container getContainer(EntityPlayer player, ItemStack stack, int type) {
		// A null stack gives no container; getGui then returns null instead of building a screen.
		return stack == null ? null : new ContainerCraftingBackpack(player, getInventory(player, stack));
	}

	@Override
	public Gui getGui(EntityPlayer player, ItemStack stack, int type) {
		Container container = getContainer(player, stack, type);
		// The cast holds because getContainer returns only a ContainerCraftingBackpack or null.
		return container == null ? null : new GuiCraftingBackpack((ContainerBackpackBase) container);
	}
}
