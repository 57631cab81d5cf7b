/*
 * Counts matched items toward the tool's "Ender" total. ToolModHandler moves the target after
 * damage whenever that total is above zero.
 */
package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;

/**
 * Adds to the tool's "Ender" count.
 */
public class ModEnder extends ItemModifier {

    public ModEnder(int effect, ItemStack[] items, int[] values) {
        super(items, effect, "Ender", values);
    }
}
