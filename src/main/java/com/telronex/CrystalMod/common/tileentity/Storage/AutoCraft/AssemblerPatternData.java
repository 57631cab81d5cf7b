/*
 * Reads and writes the pattern a crafting card carries. getAssemblerPattern rebuilds one from the
 * card's tags and writePattern stores one onto a card. The Input list keeps only the stacks in
 * order, not grid positions.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * The pattern stored on a crafting card, under "Pattern": an "Input" list and an "Output" stack.
 */
public class AssemblerPatternData implements ICraftingPatternMAC {

	private final List<ItemStack> requirements;
	private final ItemStack output;

	public AssemblerPatternData(List<ItemStack> requirements, ItemStack output) {
		// Stores the list it is given, not a copy, so later changes to that list show through
		// getRequirements.
		this.requirements = requirements;
		this.output = output;
	}

	@Override
	public List<ItemStack> getRequirements() {
		return this.requirements;
	}

	@Override
	public ItemStack getOutput() {
		return this.output;
	}

	/**
	 * The pattern on a crafting card, or null for anything else.
	 */
	public static ICraftingPatternMAC getAssemblerPattern(ItemStack card) {
		if (card == null || !(card.func_77973_b() instanceof ItemCraftingCard) || !card.func_77942_o() || !card.func_77978_p().func_74764_b("Pattern")) {
			return null;
		}
		NBTTagCompound pattern = card.func_77978_p().func_74775_l("Pattern");
		List<ItemStack> inputs = new ArrayList<ItemStack>();
		// Type 10 asks for compound entries, so entries of any other type are not read.
		NBTTagList list = pattern.func_150295_c("Input", 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			ItemStack stack = ItemStack.func_77949_a(list.func_150305_b(i));
			// Entries that fail to load as stacks are skipped, so the requirements can be fewer
			// than were written.
			if (stack != null) {
				inputs.add(stack);
			}
		}
		ItemStack output = ItemStack.func_77949_a(pattern.func_74775_l("Output"));
		// A pattern whose Output does not load as a stack gives null, just as a card without a
		// pattern does.
		return output == null ? null : new AssemblerPatternData(inputs, output);
	}

	/**
	 * Writes a pattern onto a crafting card.
	 */
	public static void writePattern(ItemStack card, List<ItemStack> inputs, ItemStack output) {
		NBTTagList list = new NBTTagList();
		for (ItemStack stack : inputs) {
			list.func_74742_a(stack.func_77955_b(new NBTTagCompound()));
		}
		NBTTagCompound pattern = new NBTTagCompound();
		pattern.func_74782_a("Input", list);
		pattern.func_74782_a("Output", output.func_77955_b(new NBTTagCompound()));
		// Creates the tag compound only when the card has none, so the card's other tags survive
		// and only Pattern is replaced.
		if (!card.func_77942_o()) {
			card.func_77982_d(new NBTTagCompound());
		}
		card.func_77978_p().func_74782_a("Pattern", pattern);
	}
}
