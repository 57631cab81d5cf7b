/*
 * Counts matched items toward the tool's "Piston" total, which ToolModHandler turns into extra
 * knockback on each hit.
 */
package com.telronex.CrystalMod.common.items.Tools.modifyers.tools;

import com.telronex.CrystalMod.common.items.Tools.modifyers.ItemModifier;

import net.minecraft.item.ItemStack;

/**
 * Adds to the tool's "Piston" count.
 */
public class ModPiston extends ItemModifier {

    public ModPiston(int effect, ItemStack[] items, int[] values) {
        super(items, effect, "Piston", values);
    }
}
