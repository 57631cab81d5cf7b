/*
 * Copies the TConstruct heart canister stack into heart and calls func_77964_b(1) on the copy. If
 * the lookup returns null, init throws a NullPointerException, which CMCompatibility catches and
 * logs.
 */
package com.telronex.CrystalMod.common.util.integration;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

public class TCCompatability {

    public static ItemStack heartCanister = null;

    public static ItemStack heart = null;

    public TCCompatability() {

    }

    public static void init() {
        CrystalMod.logger.info("Stealing Tinkers Construct's items");
        heartCanister = GameRegistry.findItemStack("TConstruct", "heartCanister", 1);
        heart = heartCanister.func_77946_l();
        heart.func_77964_b(1); 
    }

}
