/*
 * Builds an item modifier whose values array holds one equal entry per item, so every matched item
 * adds the same amount under the chosen key. The colour and tooltip arguments are not used.
 */
package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;

/**
 * Each item raises the count under dataKey by the same fixed amount.
 */
public class ModInteger extends ItemModifier {

    public ModInteger(ItemStack[] items, int effect, String dataKey, int increase, String color, String tooltip) {
        // With three items and an increase of 2, the values are {2, 2, 2}, so an input of two
        // matching stacks adds 4 to the count.
        super(items, effect, dataKey, fill(items.length, increase));
    }

    private static int[] fill(int length, int increase) {
        int[] values = new int[length];
        java.util.Arrays.fill(values, increase);
        return values;
    }
}
