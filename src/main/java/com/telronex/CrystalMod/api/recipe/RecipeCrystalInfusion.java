package com.telronex.CrystalMod.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * One recipe of the crystal pool: an input (an item stack, or an ore dictionary name) turns into
 * the output for an amount of mana. By default the recipe also works in a pool over a
 * conjuration catalyst.
 */
public class RecipeCrystalInfusion {

	private final ItemStack output;
	private final Object input;
	private final int mana;
	/**
	 * This defaults to true, so a recipe has to opt out of conjuration.
	 */
	private boolean allowConjuration = true;

	public RecipeCrystalInfusion(ItemStack output, Object input, int mana) {
		this.output = output;
		this.input = input;
		this.mana = mana;
	}

	/**
	 * Returns this, so the call can be chained onto a register call.
	 */
	public RecipeCrystalInfusion setAllowConjuration(boolean allow) {
		this.allowConjuration = allow;
		return this;
	}

	public boolean isAllowConjuration() {
		return allowConjuration;
	}

	/**
	 * Whether the stack is this recipe's input: the same item and damage (the wildcard damage
	 * matches any), or an item filed under the ore name.
	 */
	public boolean matches(ItemStack stack) {
		if (stack == null) {
			return false;
		}
		if (input instanceof String) {
			// An ore name with no registered items matches nothing.
			List<ItemStack> ores = OreDictionary.getOres((String) input);
			for (ItemStack ore : ores) {
				// The check is not strict, so a wildcard damage on the ore entry matches any
				// damage.
				if (OreDictionary.itemMatches(ore, stack, false)) {
					return true;
				}
			}
			return false;
		}
		if (input instanceof ItemStack) {
			return OreDictionary.itemMatches((ItemStack) input, stack, false);
		}
		// An input of any other type never matches.
		return false;
	}

	public Object getInput() {
		return input;
	}

	public ItemStack getOutput() {
		return output;
	}

	public int getManaToConsume() {
		return mana;
	}
}
