/*
 * Holds the mod's settings in public static fields whose initializers are the defaults. init must
 * run before any field is read. It records the config folder, loads the file, copies each entry
 * into its field and saves only when something changed. postInit saves again if the configuration
 * changed later. getStackForString turns "modid:name" text into a one-item stack through the game
 * registry.
 */
package com.telronex.CrystalMod.common.util.config;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;

/**
 * Every setting of the mod, read from its configuration file (CrystalMod.cfg) in preInit. A
 * value written in that file takes effect the next time the game starts; a missing one is
 * written back with its default.
 */
public class ConfigHandler {

	/**
	 * These strings name the sections of the file. Renaming one makes load read from the new
	 * section, so values saved under the old name are no longer used and the defaults come back.
	 */
	public static final String CATEGORY_FEATURES = "features";
	public static final String CATEGORY_WORLD = "world";
	public static final String CATEGORY_MISC = "misc";
	public static final String CATEGORY_DEBUG = "debug";

	/**
	 * Stays null until init runs, which is why postInit checks it.
	 */
	public static Configuration config;
	/** The folder the configuration files are in; other parts of the mod keep their own files there. */
	public static File configDirectory;

	/**
	 * Each initializer is both the value seen before init and the default handed to config.get, so
	 * changing one changes what is written into a new file.
	 */
	public static boolean enableStorage = true;
	public static boolean enableDec = true;
	public static boolean enableConduits = true;
	public static boolean enableDrills = true;
	public static boolean enableCVoid = true;
	public static boolean enableEmail = true;
	public static boolean enableSpectators = true;
	public static boolean enableHDSkulls = true;

	/**
	 * Field names and file keys differ (OreAmountBl is stored as "oreSizeBlue"), so search the
	 * file by the key strings in load.
	 */
	public static int OreAmount = 10;
	public static int OreAmountBl = 6;
	public static int OreAmountRd = 6;
	public static int OreAmountGr = 6;
	public static int OreAmountDr = 6;
	public static boolean enableWorldRegeneration = false;
	public static int Biome_dryforest = 60;
	public static int Biome_enderplain = 61;
	public static int Villager = 20;

	public static double conduitScale = 0.6D;
	public static String xpJuiceName = "xpjuice";
	public static int warpCost = 1000;
	public static boolean playerNameLookups = false;

	public static boolean logPacketsPre = false;
	public static boolean logPacketsPost = false;

	public static void init(FMLPreInitializationEvent event) {
		configDirectory = event.getModConfigurationDirectory();
		config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		load();
		// A file that already holds every entry with no change is left untouched.
		if (config.hasChanged()) {
			config.save();
		}
	}

	private static void load() {
		// The current field value is passed twice: as the default for a missing entry, and to
		// getBoolean, getInt or getDouble as the fallback when the stored text does not parse as
		// that type.
		enableStorage = config.get(CATEGORY_FEATURES, "enableStorage", enableStorage, "Storage cables, drives and computers").getBoolean(enableStorage);
		enableDec = config.get(CATEGORY_FEATURES, "enableDecorative", enableDec, "Decorative blocks, bed, hammer and chisel").getBoolean(enableDec);
		enableConduits = config.get(CATEGORY_FEATURES, "enableConduits", enableConduits, "Conduits and their filters").getBoolean(enableConduits);
		enableDrills = config.get(CATEGORY_FEATURES, "enableDrills", enableDrills, "Miners and their upgrades").getBoolean(enableDrills);
		enableCVoid = config.get(CATEGORY_FEATURES, "enableCrystalVoid", enableCVoid, "The Crystal Void world type and dimension").getBoolean(enableCVoid);
		enableEmail = config.get(CATEGORY_FEATURES, "enableEmail", enableEmail, "Email accounts and the /account command").getBoolean(enableEmail);
		enableSpectators = config.get(CATEGORY_FEATURES, "enableSpectators", enableSpectators, "The /spectator command").getBoolean(enableSpectators);
		enableHDSkulls = config.get(CATEGORY_FEATURES, "enableHDSkulls", enableHDSkulls, "Render skull items with the mod's own models").getBoolean(enableHDSkulls);

		// Only this value is clamped: a file value of 0 or -3 becomes 1. Vein sizes, ids and the
		// values below are taken as written.
		OreAmount = Math.max(1, config.get(CATEGORY_WORLD, "oreTries", OreAmount, "Crystal ore veins tried per chunk (at least 1)").getInt(OreAmount));
		OreAmountBl = config.get(CATEGORY_WORLD, "oreSizeBlue", OreAmountBl, "Blocks in one blue crystal ore vein").getInt(OreAmountBl);
		OreAmountRd = config.get(CATEGORY_WORLD, "oreSizeRed", OreAmountRd, "Blocks in one red crystal ore vein").getInt(OreAmountRd);
		OreAmountGr = config.get(CATEGORY_WORLD, "oreSizeGreen", OreAmountGr, "Blocks in one green crystal ore vein").getInt(OreAmountGr);
		OreAmountDr = config.get(CATEGORY_WORLD, "oreSizeDark", OreAmountDr, "Blocks in one dark crystal ore vein").getInt(OreAmountDr);
		enableWorldRegeneration = config.get(CATEGORY_WORLD, "regenerateOres", enableWorldRegeneration, "Add crystal ores to chunks generated before the mod was installed").getBoolean(enableWorldRegeneration);
		Biome_dryforest = config.get(CATEGORY_WORLD, "biomeDryForest", Biome_dryforest, "Biome id of the dry forest").getInt(Biome_dryforest);
		Biome_enderplain = config.get(CATEGORY_WORLD, "biomeEnderPlain", Biome_enderplain, "Biome id of the ender plain").getInt(Biome_enderplain);
		Villager = config.get(CATEGORY_WORLD, "villagerId", Villager, "Profession id of the crystal villager").getInt(Villager);

		conduitScale = config.get(CATEGORY_MISC, "conduitScale", conduitScale, "Thickness of conduits, from 0 to 1").getDouble(conduitScale);
		// getString takes no fallback, so the default applies only when the entry is missing.
		xpJuiceName = config.get(CATEGORY_MISC, "xpJuiceName", xpJuiceName, "Fluid name of liquid experience").getString();
		warpCost = config.get(CATEGORY_MISC, "warpCost", warpCost, "CU a warp hub uses for one warp").getInt(warpCost);
		playerNameLookups = config.get(CATEGORY_MISC, "playerNameLookups", playerNameLookups, "Ask web name services for player names of UUIDs; false keeps every lookup local").getBoolean(playerNameLookups);

		logPacketsPre = config.get(CATEGORY_DEBUG, "logPacketsPre", logPacketsPre, "Log every packet before it is sent").getBoolean(logPacketsPre);
		logPacketsPost = config.get(CATEGORY_DEBUG, "logPacketsPost", logPacketsPost, "Log every packet after it is sent").getBoolean(logPacketsPost);
	}

	public static void postInit() {
		// If init never ran, config is null and this does nothing.
		if (config != null && config.hasChanged()) {
			config.save();
		}
	}

	/**
	 * Called in postInit. The mod has no ender bag at present, so there are no ender bag lists to
	 * read.
	 */
	public static void registerEnderbagLists() {
	}

	/**
	 * "modid:itemname" to one item of that name, or null when no such item is registered. A name
	 * without a mod id is looked up under "minecraft".
	 */
	public static ItemStack getStackForString(String name) {
		if (name == null) {
			return null;
		}
		// Surrounding spaces are dropped, so " iron_ingot " is looked up as "minecraft" /
		// "iron_ingot".
		name = name.trim();
		// The split is at the first colon: "modA:block:x" gives mod "modA" and item name
		// "block:x".
		int colon = name.indexOf(':');
		String modId = colon < 0 ? "minecraft" : name.substring(0, colon);
		String itemName = colon < 0 ? name : name.substring(colon + 1);
		return GameRegistry.findItemStack(modId, itemName, 1);
	}
}
