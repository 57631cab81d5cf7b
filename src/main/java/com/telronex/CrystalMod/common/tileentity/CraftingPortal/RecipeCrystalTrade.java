package com.telronex.CrystalMod.common.tileentity.CraftingPortal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * A trade of the crafting portal: items thrown into the portal, one input each (an item stack,
 * whose size counts, or an ore dictionary name for one item), become the output.
 */
public class RecipeCrystalTrade {

	private final ItemStack output;
	private final List<Object> inputs;

	public RecipeCrystalTrade(ItemStack output, Object... inputs) {
		this.output = output;
		// The recipe keeps its own list, so later changes to the caller's array do not reach it.
		this.inputs = new ArrayList<Object>(Arrays.asList(inputs));
	}

	public ItemStack getOutput() {
		// A copy, so each spawned output has its own stack.
		return output.func_77946_l();
	}

	private static boolean matches(Object input, ItemStack stack) {
		if (stack == null) return false;
		if (input instanceof String) {
			for (ItemStack ore : OreDictionary.getOres((String) input)) {
				// Matching is not strict, so an ore entry with wildcard damage matches any damage.
				if (OreDictionary.itemMatches(ore, stack, false)) return true;
			}
			return false;
		}
		// Inputs that are neither String nor ItemStack never match.
		return input instanceof ItemStack && OreDictionary.itemMatches((ItemStack) input, stack, false);
	}

	private static int amountOf(Object input) {
		return input instanceof ItemStack ? ((ItemStack) input).field_77994_a : 1;
	}

	/**
	 * Whether the items hold every input.
	 */
	public boolean matches(List<EntityItem> items) {
		for (Object input : inputs) {
			int needed = amountOf(input);
			for (EntityItem item : items) {
				ItemStack stack = item.func_92059_d();
				// Each input is counted against every item independently of the other inputs.
				if (matches(input, stack)) needed -= stack.field_77994_a;
			}
			// For example, an input of 3 with matching stacks of 2 and 2 gives 3 − 2 − 2 = −1,
			// which is enough.
			if (needed > 0) return false;
		}
		return true;
	}

	/**
	 * Takes the inputs out of the items (an emptied item entity is removed).
	 */
	public void consume(List<EntityItem> items) {
		for (Object input : inputs) {
			int needed = amountOf(input);
			for (EntityItem item : items) {
				ItemStack stack = item.func_92059_d();
				// Once needed reaches 0, the remaining items are left alone.
				if (needed <= 0 || !matches(input, stack)) continue;
				// For example, needing 3 from a stack of 2 takes 2 and leaves 1 needed from the
				// next stack.
				int taken = Math.min(needed, stack.field_77994_a);
				stack.field_77994_a -= taken;
				needed -= taken;
				// An emptied entity is removed. Otherwise the stack is set again so the entity
				// carries the new size.
				if (stack.field_77994_a <= 0) item.func_70106_y();
				else item.func_92058_a(stack);
			}
		}
	}
}
