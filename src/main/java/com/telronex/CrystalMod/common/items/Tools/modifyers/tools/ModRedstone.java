/*
 * Adds each matched item's value to the tool's "Redstone" total, using ItemModifier's matching and
 * summing.
 */
package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;

/**
 * Adds to the tool's "Redstone" count.
 */
public class ModRedstone extends ItemModifier {

    public ModRedstone(int effect, ItemStack[] items, int[] values) {
        super(items, effect, "Redstone", values);
    }
}
