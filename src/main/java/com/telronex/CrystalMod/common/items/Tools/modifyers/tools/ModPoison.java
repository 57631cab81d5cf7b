/*
 * Counts matched items toward the tool's "Poison" total; ToolModHandler applies poison for that
 * many seconds, so a total of 3 gives 60 ticks.
 */
package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;

/**
 * Adds to the tool's "Poison" count.
 */
public class ModPoison extends ItemModifier {

    public ModPoison(int effect, ItemStack[] items, int[] values) {
        super(items, effect, "Poison", values);
    }
}
