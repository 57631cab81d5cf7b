/*
 * Counts matched items toward the tool's "Cake" total. ToolModHandler uses a total above zero to
 * feed an attacking player on each hit.
 */
package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;

/**
 * Adds to the tool's "Cake" count.
 */
public class ModCake extends ItemModifier {

    public ModCake(int effect, ItemStack[] items, int[] values) {
        super(items, effect, "Cake", values);
    }
}
