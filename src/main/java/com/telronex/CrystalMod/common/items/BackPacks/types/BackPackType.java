package com.telronex.CrystalMod.common.items.BackPacks.types;

import com.telronex.CrystalMod.api.backpacks.IBackPackType;
import com.telronex.CrystalMod.common.items.BackPacks.gui.ContainerBackpackBase;
import com.telronex.CrystalMod.common.items.BackPacks.gui.GuiBackpack;
import com.telronex.CrystalMod.common.items.BackPacks.gui.InventoryBackpack;
import com.telronex.CrystalMod.common.items.BackPacks.tile.TileEntityBackpackBase;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * A backpack kind with a fixed number of slots kept in the pack's stack. A placed pack opens the
 * stack its tile holds, so the contents travel with the pack.
 */
public abstract class BackPackType implements IBackPackType {

	/**
	 * getID reports this id.
	 */
	private final String id;
	/**
	 * The slot count the default getInventory gives the pack's stack; some subclasses hard-code
	 * their own.
	 */
	private final int size;

	public BackPackType(String id, int size) {
		this.id = id;
		this.size = size;
	}

	@Override
	public String getID() {
		return id;
	}

	/**
	 * Builds a new view over the pack's stack on each call. Subclasses replace it for other
	 * storage.
	 */
	public IInventory getInventory(EntityPlayer player, ItemStack stack) {
		return new InventoryBackpack(stack, size);
	}

	@Override
	public Container getContainer(EntityPlayer player, ItemStack stack, int type) {
		// A null stack gives no container, and so no GUI.
		return stack == null ? null : new ContainerBackpackBase(player, getInventory(player, stack));
	}

	@Override
	public Gui getGui(EntityPlayer player, ItemStack stack, int type) {
		Container container = getContainer(player, stack, type);
		return container == null ? null : new GuiBackpack((ContainerBackpackBase) container);
	}

	@Override
	public Container getBlockContainer(EntityPlayer player, TileEntityBackpackBase backpack) {
		// Both block variants pass -1 as the type and build over the stack held by the placed
		// pack's tile.
		Container container = getContainer(player, backpack.getBackpack(), -1);
		// The placed pack's tile is marked changed with its contents, so the edits are saved.
		if (container != null && ((ContainerBackpackBase) container).backpack instanceof InventoryBackpack) ((InventoryBackpack) ((ContainerBackpackBase) container).backpack).tile = backpack;
		return container;
	}

	@Override
	public Gui getBlockGui(EntityPlayer player, TileEntityBackpackBase backpack) {
		// Passes -1 as the type, as getBlockContainer does.
		return getGui(player, backpack.getBackpack(), -1);
	}
}
