/*
 * Starts each mod integration only when its mod is loaded, then registers Waila callbacks. Each
 * integration runs inside its own try/catch, so an exception in one is logged and printed while
 * the later ones and the Waila step still run. The order is fixed: BuildCraft, Thermal Expansion,
 * Tinkers' Construct, EnderIO, Forge Multipart, then Waila. init has to run after the other mods
 * have loaded, since it relies on Loader.isModLoaded and on registries filled by those mods.
 */
package com.telronex.CrystalMod.common.util.integration;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.tileentity.SuperTank.Values;
import com.telronex.CrystalMod.common.tileentity.SuperTank.WailaDataProvider;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInterModComms;

public class CMCompatibility {

    public static void init() {

        CrystalMod.logger.info("[CrystalMod] has started loading Mod Compatibility");

        if (Loader.isModLoaded("BuildCraft|Core")) {
            try {
                // An exception here, such as a null item lookup, is caught below, so startup
                // carries on.
                BCCompatibility.init();
            } catch (Exception e) {
                CrystalMod.logger.error("[CrystalMod] There was an error while initializing BuildCraft Compatibility with CrystalMod");
                e.printStackTrace(System.err);
            }
        }

        if (Loader.isModLoaded("ThermalExpansion")) {
            try {
                TECompatibility.init();
            } catch (Exception e) {
                CrystalMod.logger.error("[CrystalMod] There was an error while initializing ThermalExpansion Compatibility with CrystalMod");
                e.printStackTrace(System.err);
            }
        }

        if (Loader.isModLoaded("TConstruct")) {
            try {
            	TCCompatability.init();
            } catch (Exception e) {
                CrystalMod.logger.error("[CrystalMod] There was an error while initializing Tinkers Construct Compatibility with CrystalMod");
                e.printStackTrace(System.err);
            }
        }
        
        if (Loader.isModLoaded("EnderIO")) {
        	try {
        		EIOCompatibility.init();
        	} catch (Exception e) {
        		CrystalMod.logger.error("[CrystalMod] There was an error while initializing EnderIO Compatibility with CrystalMod");
        		e.printStackTrace(System.err);
        	}
        }
        
        if(Loader.isModLoaded("ForgeMicroblock")){
            try {
                MultipartIntegration.init();
            } catch (Exception e) {
                System.out.println("[CrystalMod] There was an error while integrating Forge Multipart with Biomes O' Plenty!");
                e.printStackTrace(System.err);
            }
        }
        
        // Runs whether or not any integration above failed.
        loadWailaSupport();

        CrystalMod.logger.info("[CrystalMod] has completed loading Mod Compatibility");

    }
    
    /**
     * Each message names a static callback as the fully qualified class name plus a method name.
     * Five use callbackRegister, and the pipe provider uses load. The tank and super-chest
     * providers are registered only when their block or item fields are non-null, and the other
     * four always are.
     */
    private static void loadWailaSupport() {
        if (CrystalMod.SuperTank != null && Values.itemEnderBucket != null)
            FMLInterModComms.sendMessage("Waila", "register", WailaDataProvider.class.getCanonicalName() + ".callbackRegister");
        if(CrystalMod.SSChest != null)
            FMLInterModComms.sendMessage("Waila", "register", com.telronex.CrystalMod.common.blocks.SChest.Super.WailaDataProvider.class.getCanonicalName() + ".callbackRegister");
        FMLInterModComms.sendMessage("Waila", "register", com.telronex.CrystalMod.common.blocks.Barrel.lib.WailaDataProvider.class.getCanonicalName() + ".callbackRegister");
        FMLInterModComms.sendMessage("Waila", "register", com.telronex.CrystalMod.common.entities.ArmorStand.WailaDataProvider.class.getCanonicalName() + ".callbackRegister");
        FMLInterModComms.sendMessage("Waila", "register", com.telronex.CrystalMod.common.entities.Minions.WailaDataProvider.class.getCanonicalName() + ".callbackRegister");
        FMLInterModComms.sendMessage("Waila", "register", com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.WailaDataProvider.class.getCanonicalName() + ".load");
    } 
    
}
