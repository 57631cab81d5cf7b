package com.telronex.CrystalMod.common.entities.Minions.worksites;

import com.telronex.CrystalMod.common.entities.Minions.GenericInventory;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * A worksite's inventory, split into groups of slots by the side of the worksite they belong to:
 * the front slots come first, the top slots after them.
 */
public class InventorySided extends GenericInventory {

	public static enum RelativeSide {
		FRONT,
		TOP;
	}

	private final Map<RelativeSide, int[]> indices = new EnumMap<RelativeSide, int[]>(RelativeSide.class);

	/**
	 * With 9 front and 18 top slots, front is 0-8 and top 9-26.
	 */
	public InventorySided(int frontSlots, int topSlots) {
		super("Worksite", false, frontSlots + topSlots);
		int[] front = new int[frontSlots];
		for (int i = 0; i < frontSlots; i++) front[i] = i;
		int[] top = new int[topSlots];
		for (int i = 0; i < topSlots; i++) top[i] = frontSlots + i;
		this.indices.put(RelativeSide.FRONT, front);
		this.indices.put(RelativeSide.TOP, top);
	}

	/**
	 * Returns the stored array itself, so changes a caller makes to it change the mapping.
	 */
	public int[] getRawIndices(RelativeSide side) {
		return this.indices.get(side);
	}

	/**
	 * Merges the stack into the slots of one side, then fills empty ones. Returns what did not
	 * fit, or null.
	 */
	public ItemStack addStack(ItemStack stack, RelativeSide side) {
		if (stack == null) return null;
		ItemStack left = stack.func_77946_l();
		int[] sideSlots = getRawIndices(side);
		for (int slot : sideSlots) {
			ItemStack in = this.inventoryContents[slot];
			// Merges only into stacks of the same item with matching tag data, up to each stack's
			// limit.
			if (in != null && in.func_77969_a(left) && ItemStack.func_77970_a(in, left)) {
				int move = Math.min(in.func_77976_d() - in.field_77994_a, left.field_77994_a);
				if (move > 0) {
					in.field_77994_a += move;
					left.field_77994_a -= move;
				}
			}
			if (left.field_77994_a <= 0) return null;
		}
		// The whole remainder goes into the first empty slot on that side; a side with no slots
		// returns it all.
		for (int slot : sideSlots) {
			if (this.inventoryContents[slot] == null) {
				this.inventoryContents[slot] = left;
				return null;
			}
		}
		return left;
	}
}
