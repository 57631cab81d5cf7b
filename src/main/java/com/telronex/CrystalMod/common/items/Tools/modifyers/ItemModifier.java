package com.telronex.CrystalMod.common.items.Tools.modifyers;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * A modifier made from items: each given stack type adds its value to the tool's count under
 * key. The effect index only numbers the modifier in the caller's list. An input matches when
 * every stack in it is one of the modifier's stacks.
 */
public abstract class ItemModifier {

    public final String key;
    public final ItemStack[] stacks;
    public final int[] values;

    public ItemModifier(ItemStack[] stacks, int effectIndex, String key, int[] values) {
        this.stacks = stacks;
        this.key = key;
        this.values = values;
    }

    public boolean matches(ItemStack[] input, ItemStack tool) {
        boolean found = false;
        // Empty slots are skipped. One stack the modifier does not accept rejects the input.
        for (ItemStack stack : input) {
            if (stack == null) {
                continue;
            }
            if (indexOf(stack) < 0) {
                return false;
            }
            found = true;
        }
        // An input with no stacks at all never matches.
        return found;
    }

    protected int indexOf(ItemStack stack) {
        for (int i = 0; i < stacks.length; i++) {
            // A registered damage of 32767 accepts any damage value of that item.
            if (stacks[i].func_77973_b() == stack.func_77973_b() && (stacks[i].func_77960_j() == 32767 || stacks[i].func_77960_j() == stack.func_77960_j())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The sum of the values of the given stacks.
     */
    protected int increase(ItemStack[] input) {
        int total = 0;
        for (ItemStack stack : input) {
            if (stack != null && indexOf(stack) >= 0) {
                // Each slot counts once, whatever its stack size. With values {1, 2}, two slots of
                // the first item and one of the second give 4.
                total += values[indexOf(stack)];
            }
        }
        return total;
    }

    public void modify(ItemStack[] input, ItemStack tool) {
        NBTTagCompound toolTags = tool.func_77978_p().func_74775_l("ToolData");
        // A key that is not set yet reads as 0 before the increase is added.
        toolTags.func_74768_a(key, toolTags.func_74762_e(key) + increase(input));
    }
}
