/*
 * Builds a crafting-table-style container for the panel. Slot 0 is the result, 1 to 9 the 3x3
 * grid, 10 to 36 the main inventory and 37 to 45 the hotbar. Every grid change recomputes the
 * result from the crafting manager. Shift-clicks move stacks by these index ranges. On close, the
 * server drops the grid's items from the player.
 */
package com.telronex.CrystalMod.common.tileentity.machines.invpanel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

/**
 * The panel's 3x3 crafting grid (laid out like a crafting table) and the player's inventory. Items
 * left in the grid go back to the player when the panel closes.
 */
public class ContainerInventoryPanel extends Container {

	/**
	 * Built with this container so grid edits call back into func_75130_a.
	 */
	public InventoryCrafting craftMatrix = new InventoryCrafting(this, 3, 3);
	public IInventory craftResult = new InventoryCraftResult();
	private final World world;
	private final int x, y, z;

	public ContainerInventoryPanel(InventoryPlayer playerInv, World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.func_75146_a(new SlotCrafting(playerInv.field_70458_d, craftMatrix, craftResult, 0, 124, 35));
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 3; ++j) {
				this.func_75146_a(new Slot(craftMatrix, j + i * 3, 30 + j * 18, 17 + i * 18));
			}
		}
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		for (int i = 0; i < 9; ++i) {
			this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
		}
		// Fills the result once so it matches the grid from the start.
		func_75130_a(craftMatrix);
	}

	@Override
	public void func_75130_a(IInventory inventory) {
		craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(craftMatrix, world));
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		// Only the server returns the grid's items.
		if (world.field_72995_K) return;
		for (int i = 0; i < 9; ++i) {
			ItemStack stack = craftMatrix.func_70304_b(i);
			if (stack != null) player.func_71019_a(stack, false);
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Stays open while the block is still a panel and the player is within 8 blocks (squared
		// distance 64).
		return world.func_147439_a(x, y, z) instanceof BlockInventoryPanel
				&& player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = (Slot) func_75139_a(index);
		if (slot == null || !slot.func_75216_d()) return null;
		ItemStack stack = slot.func_75211_c();
		ItemStack result = stack.func_77946_l();
		if (index == 0) {
			// The crafted result goes to slots 10 to 45, hotbar end first, and func_75220_a
			// accounts for the crafted amount.
			if (!this.func_75135_a(stack, 10, 46, true)) return null;
			slot.func_75220_a(stack, result);
		} else if (index < 10) {
			// Grid items go back to the inventory; inventory items go into the grid, slots 1 to 9.
			if (!this.func_75135_a(stack, 10, 46, false)) return null;
		} else if (!this.func_75135_a(stack, 1, 10, false)) {
			return null;
		}
		if (stack.field_77994_a == 0) slot.func_75215_d(null);
		else slot.func_75218_e();
		// An unchanged size means nothing moved, and null ends the shift-click. Otherwise
		// func_82870_a runs the pickup, which for the result slot uses up the grid's ingredients.
		if (stack.field_77994_a == result.field_77994_a) return null;
		slot.func_82870_a(player, stack);
		return result;
	}
}
