package com.telronex.CrystalMod.common.items.BackPacks.gui;

import com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft.ContainerNull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

/**
 * The crafting backpack: its nine slots are a 3x3 crafting grid (kept in the pack), followed by
 * the player's inventory and a result slot that shows what the grid crafts, laid out as a crafting
 * table's (where NEI's crafting overlay puts a recipe).
 */
public class ContainerCraftingBackpack extends ContainerBackpackBase {

	public final InventoryCraftResult craftResult = new InventoryCraftResult();
	private final World world;

	public ContainerCraftingBackpack(EntityPlayer player, IInventory grid) {
		super(player, grid);
		this.world = player.field_70170_p;
		// The grid goes 3x3 and the player's inventory down to where a crafting table has them.
		for (int i = 0; i < field_75151_b.size(); i++) {
			Slot slot = (Slot) field_75151_b.get(i);
			slot.field_75223_e = i < 9 ? 30 + i % 3 * 18 : slot.field_75223_e;
			slot.field_75221_f = i < 9 ? 17 + i / 3 * 18 : slot.field_75221_f + 35;
		}
		// Added last, at index 45 (9 grid + 36 player), which func_82846_b relies on.
		this.func_75146_a(new SlotCrafting(player, grid, craftResult, 0, 124, 35));
		((InventoryBackpack) grid).eventHandler = this;
		// Fills the result slot for the grid as it already is.
		this.func_75130_a(grid);
	}

	/**
	 * Works out the grid's result whenever the grid changes, on both sides.
	 */
	@Override
	public void func_75130_a(IInventory inventory) {
		// A throwaway grid with an inert container, rebuilt on every change, so filling it
		// triggers nothing.
		InventoryCrafting matrix = new InventoryCrafting(new ContainerNull(), 3, 3);
		for (int i = 0; i < 9; i++) {
			matrix.func_70299_a(i, backpack.func_70301_a(i));
		}
		craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(matrix, world));
	}

	/**
	 * A shift-click on the result moves it into the player's inventory and uses up the grid.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		// Every slot except the last (the result) moves as in the base container.
		if (index != field_75151_b.size() - 1) return super.func_82846_b(player, index);
		Slot slot = (Slot) func_75139_a(index);
		ItemStack stack = slot.func_75211_c();
		if (stack == null) return null;
		ItemStack result = stack.func_77946_l();
		// The result goes only into the player's slots 9 to 44, hotbar first.
		if (!this.func_75135_a(stack, 9, 45, true)) return null;
		// Uses up one set of grid items per shift-click, for the stack that moved.
		slot.func_82870_a(player, result);
		return result;
	}
}
