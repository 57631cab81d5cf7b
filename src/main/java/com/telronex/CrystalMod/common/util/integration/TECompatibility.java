package com.telronex.CrystalMod.common.util.integration;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

/**
 * Thermal Expansion items the mod's recipes use; they stay null without that mod.
 */
public class TECompatibility {

    public static ItemStack tesseract = null;
    public static ItemStack cellBasic = null;

    public static void init() {
        CrystalMod.logger.info("Looking up Thermal Expansion's items");
        // Null when Thermal Expansion or the named item is missing; users of these fields must
        // check.
        tesseract = GameRegistry.findItemStack("ThermalExpansion", "tesseract", 1);
        cellBasic = GameRegistry.findItemStack("ThermalExpansion", "cellBasic", 1);
    }
}
