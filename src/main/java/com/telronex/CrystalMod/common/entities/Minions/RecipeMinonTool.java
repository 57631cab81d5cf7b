package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Shapeless: a minion item, any tool of the given class and, when given, one extra item. The
 * result carries the very tool used under "Held", so the minion spawns holding it.
 */
public class RecipeMinonTool implements IRecipe {

	private final ItemStack result;
	private final Class<?> toolClass;
	private final ItemStack minion;
	private final Item extra;

	public RecipeMinonTool(ItemStack result, Class<?> toolClass, ItemStack minion) {
		this(result, toolClass, minion, null);
	}

	public RecipeMinonTool(ItemStack result, Class<?> toolClass, ItemStack minion, Item extra) {
		this.result = result;
		this.toolClass = toolClass;
		this.minion = minion;
		this.extra = extra;
	}

	/**
	 * The tool in the grid when the grid holds exactly the minion, one tool and the extra item;
	 * otherwise null.
	 */
	private ItemStack findTool(InventoryCrafting inv) {
		ItemStack tool = null;
		boolean foundMinion = false;
		// With no extra item required, it counts as already found.
		boolean foundExtra = this.extra == null;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack == null) continue;
			// Matches by item and damage. A second matching stack falls through to the tool check.
			if (!foundMinion && stack.func_77973_b() == this.minion.func_77973_b() && stack.func_77960_j() == this.minion.func_77960_j()) {
				foundMinion = true;
			} else if (tool == null && this.toolClass.isInstance(stack.func_77973_b())) {
				tool = stack;
			} else if (!foundExtra && stack.func_77973_b() == this.extra) {
				foundExtra = true;
			} else {
				return null;
			}
		}
		// Null as well when no tool was found.
		return foundMinion && foundExtra ? tool : null;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		return findTool(inv) != null;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		ItemStack tool = findTool(inv);
		if (tool == null) return null;
		// Copied, so the shared result stack is never changed.
		ItemStack out = this.result.func_77946_l();
		if (!out.func_77942_o()) out.func_77982_d(new NBTTagCompound());
		ItemStack held = tool.func_77946_l();
		// Only one tool is stored, whatever the size of the stack in the grid.
		held.field_77994_a = 1;
		out.func_77978_p().func_74782_a("Held", held.func_77955_b(new NBTTagCompound()));
		return out;
	}

	@Override
	public int func_77570_a() {
		// 2 without an extra item and 3 with one, matching what findTool needs.
		return this.extra == null ? 2 : 3;
	}

	@Override
	public ItemStack func_77571_b() {
		return this.result;
	}
}
