/*
 * Fills three static stacks with Ender IO items found by registry name. Each stays null when that
 * mod or item is not registered, so recipe code must check for null and must run after init.
 */
package com.telronex.CrystalMod.common.util.integration;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

/**
 * Ender IO items the mod's backpack recipes use; they stay null without that mod.
 */
public class EIOCompatibility {

    public static ItemStack basicCapacitor = null;
    public static ItemStack capacitorBank = null;
    public static ItemStack vibrantCrystal = null;

    public static void init() {
        CrystalMod.logger.info("Looking up Ender IO's items");
        // Each lookup gives a one-item stack.
        basicCapacitor = GameRegistry.findItemStack("EnderIO", "itemBasicCapacitor", 1);
        capacitorBank = GameRegistry.findItemStack("EnderIO", "blockCapacitorBank", 1);
        vibrantCrystal = GameRegistry.findItemStack("EnderIO", "itemMaterial", 1);
    }
}
