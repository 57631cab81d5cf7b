/*
 * Looks up BuildCraft items and sends BuildCraft its biome exclusions; CMCompatibility calls init
 * only when BuildCraft|Core is loaded.
 */
package com.telronex.CrystalMod.common.util.integration;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

public class BCCompatibility {

    public static ItemStack wrench = null;

    public static ItemStack chipset = null;

    public BCCompatibility() {

    }

    public static void init() {
        wrench = GameRegistry.findItemStack("BuildCraft|Core", "wrenchItem", 1);
        // The chipset stays null unless the Silicon module is present.
        if (Loader.isModLoaded("BuildCraft|Silicon")) {
            chipset = GameRegistry.findItemStack("BuildCraft|Silicon", "redstoneChipset", 1);
        }

        // Biome ids from the config are turned into strings with + "" because IMC messages here
        // carry string values.
        FMLInterModComms.sendMessage("BuildCraft|Core", "oil-gen-exclude", ConfigHandler.Biome_dryforest + "");
        FMLInterModComms.sendMessage("BuildCraft|Core", "oil-gen-exclude", ConfigHandler.Biome_enderplain + "");

        if (Loader.isModLoaded("BuildCraft|Transport")) {
            addFacades();
        }
    }

    private static void addFacades() {
        CrystalMod.logger.info("[CrystalMod] adding Facades to BuildCraft");
        CrystalMod.logger.info("[CrystalMod] Finished adding Facades to BuildCraft");
    }
}
