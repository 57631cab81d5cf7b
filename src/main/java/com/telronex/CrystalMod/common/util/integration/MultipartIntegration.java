/*
 * Sends one "microMaterial" message to ForgeMicroblock for each damage value used: 16 of
 * NormalBlock and 4 of Glass, so twenty messages in all.
 */
package com.telronex.CrystalMod.common.util.integration;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.event.FMLInterModComms;

import net.minecraft.item.ItemStack;

/**
 * Offers the mod's crystal blocks and glass to Forge Multipart as microblock materials.
 */
public class MultipartIntegration {

    public static void init() {
        // Damage values 0 to 15 of NormalBlock, then 0 to 3 of Glass below.
        for (int meta = 0; meta < 16; meta++) {
            FMLInterModComms.sendMessage("ForgeMicroblock", "microMaterial", new ItemStack(CrystalMod.NormalBlock, 1, meta));
        }
        for (int meta = 0; meta < 4; meta++) {
            FMLInterModComms.sendMessage("ForgeMicroblock", "microMaterial", new ItemStack(CrystalMod.Glass, 1, meta));
        }
    }
}
