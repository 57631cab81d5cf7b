/*
 * Keeps a 3x3 crafting grid in the tile and lets any number of players work it at once through
 * ContainerBench. Each container loads the tile's grid into its own crafting inventory. Every
 * change it sees is copied back, the tile is marked dirty, and every other open container reloads.
 * The viewers list holds the open containers: each adds itself when built and leaves when closed.
 * The loading flag keeps a reload from feeding back into the change handler.
 */
package com.telronex.CrystalMod.common.tileentity;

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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.List;

/**
 * Crystal workbench: a crafting table whose grid keeps its items when the screen closes.
 */
public class TileCrystalBench extends TileMod {

	/**
	 * Slots 0-8 in row order, where null means empty. Only non-null slots are saved, as Grid0 to
	 * Grid8.
	 */
	private final ItemStack[] grid = new ItemStack[9];
	/**
	 * Open containers, each reloaded when another one changes the grid.
	 */
	private final List<ContainerBench> viewers = new ArrayList<ContainerBench>();

	public Container getGuiContainer(InventoryPlayer playerInv, World world, int x, int y, int z) {
		return new ContainerBench(playerInv, this);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		for (int i = 0; i < grid.length; i++) {
			if (grid[i] != null) nbt.func_74782_a("Grid" + i, grid[i].func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		for (int i = 0; i < grid.length; i++) {
			// A missing key resets the slot to null, so saved empty slots overwrite what the slot
			// held.
			grid[i] = nbt.func_74764_b("Grid" + i) ? ItemStack.func_77949_a(nbt.func_74775_l("Grid" + i)) : null;
		}
	}

	/**
	 * The bench's grid (slots 1-9, laid out like a crafting table's), its result (slot 0) and the
	 * player's inventory. Every change of the grid is kept in the bench.
	 */
	public static class ContainerBench extends Container {

		private final TileCrystalBench bench;
		private final InventoryCrafting craftMatrix;
		private final IInventory craftResult = new InventoryCraftResult();
		/**
		 * Set while reloadGrid writes the grid. Any change callback those writes trigger then
		 * returns early instead of writing back and reloading the other viewers.
		 */
		private boolean loading;

		public ContainerBench(InventoryPlayer playerInv, TileCrystalBench bench) {
			this.bench = bench;
			this.craftMatrix = new InventoryCrafting(this, 3, 3);
			// The grid is filled from the tile before the slots exist and before this container
			// joins the viewers.
			reloadGrid();
			bench.viewers.add(this);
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
			// Runs the change handler once so the result slot shows the loaded grid's output. It
			// also writes the same grid back and reloads the other viewers.
			func_75130_a(craftMatrix);
		}

		@Override
		public void func_75130_a(IInventory inventory) {
			if (loading) return;
			// All nine slots are copied back, whichever one changed.
			for (int i = 0; i < 9; i++) {
				bench.grid[i] = craftMatrix.func_70301_a(i);
			}
			bench.func_70296_d();
			// The result is worked out from the grid in the tile's world. No match gives null, an
			// empty result slot.
			craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(craftMatrix, bench.field_145850_b));
			for (ContainerBench other : bench.viewers) {
				// The caller is skipped because its grid is already current.
				if (other != this) other.reloadGrid();
			}
		}

		private void reloadGrid() {
			loading = true;
			for (int i = 0; i < 9; i++) {
				craftMatrix.func_70299_a(i, bench.grid[i]);
			}
			loading = false;
			craftResult.func_70299_a(0, CraftingManager.func_77594_a().func_82787_a(craftMatrix, bench.field_145850_b));
		}

		@Override
		public void func_75134_a(EntityPlayer player) {
			super.func_75134_a(player);
			// Leaving the list stops later changes from reloading a closed container.
			bench.viewers.remove(this);
		}

		@Override
		public boolean func_75145_c(EntityPlayer player) {
			// Usable only while the tile is still in place and the player is within 8 blocks. 64
			// is the squared distance to the block's centre.
			return bench.field_145850_b.func_147438_o(bench.field_145851_c, bench.field_145848_d, bench.field_145849_e) == bench
					&& player.func_70092_e(bench.field_145851_c + 0.5D, bench.field_145848_d + 0.5D, bench.field_145849_e + 0.5D) <= 64.0D;
		}

		@Override
		public ItemStack func_82846_b(EntityPlayer player, int index) {
			// Shift-click: index 0 is the result, 1-9 the grid, 10-36 the main inventory and 37-45
			// the hotbar, so 46 is one past the last slot.
			Slot slot = (Slot) func_75139_a(index);
			if (slot == null || !slot.func_75216_d()) return null;
			ItemStack stack = slot.func_75211_c();
			ItemStack result = stack.func_77946_l();
			if (index == 0) {
				// A result goes into the player's slots filling from the end. Passing the copy
				// lets the slot account for the amount moved.
				if (!this.func_75135_a(stack, 10, 46, true)) return null;
				slot.func_75220_a(stack, result);
			} else if (index < 10) {
				if (!this.func_75135_a(stack, 10, 46, false)) return null;
			} else if (!this.func_75135_a(stack, 1, 10, false)) {
				return null;
			}
			if (stack.field_77994_a == 0) slot.func_75215_d(null);
			else slot.func_75218_e();
			// An unchanged size means nothing moved, and returning null ends the transfer.
			if (stack.field_77994_a == result.field_77994_a) return null;
			// For the result slot this takes the crafting ingredients from the grid.
			slot.func_82870_a(player, stack);
			return result;
		}
	}
}
