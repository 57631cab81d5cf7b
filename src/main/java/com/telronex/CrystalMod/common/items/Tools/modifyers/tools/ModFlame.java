/*
 * Adds each matched item's value to the tool's "Fiery" total. The constructor only fixes the key,
 * and ItemModifier does the matching and summing.
 */
package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;

/**
 * Adds to the tool's "Fiery" count.
 */
public class ModFlame extends ItemModifier {

    public ModFlame(int effect, ItemStack[] items, int[] values) {
        super(items, effect, "Fiery", values);
    }
}
