/*
 * Adds each matched item's value to the tool's "Lapis" total, using ItemModifier's matching and
 * summing.
 */
package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;

/**
 * Adds to the tool's "Lapis" count.
 */
public class ModLapis extends ItemModifier {

    public ModLapis(int effect, ItemStack[] items, int[] values) {
        super(items, effect, "Lapis", values);
    }
}
