package com.telronex.CrystalMod.common.items.BackPacks.types;

import com.telronex.CrystalMod.common.items.BackPacks.gui.ContainerBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.gui.GuiCraftingBackpack;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * Two rows of slots, shown on the crafting backpack screen.
 */
public class CraftingBackPackType extends BackPackType {

	public CraftingBackPackType() {
		super("crafting", 18);
	}

	@Override
	public Gui getGui(EntityPlayer player, ItemStack stack, int type) {
		Container container = getContainer(player, stack, type);
		return container == null ? null : new GuiCraftingBackpack((ContainerBackpackBase) container);
	}
}
