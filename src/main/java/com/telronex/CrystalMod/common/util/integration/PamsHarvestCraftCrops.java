/*
 * Registers Pam's HarvestCraft crops and their matching items with CropUtils when that mod is
 * flagged as loaded. init walks a fixed list of crop names, and each name goes through two
 * registrations. The crop block becomes a clickable crop with the value 7, and the item becomes a
 * seed. Each registry name is built as modID:prefix+name+suffix and resolved through
 * ConfigHandler.getStackForString. Any name that does not resolve, for example because that crop
 * is absent from the installed version, is skipped silently, so the list may name crops that do
 * not exist without causing errors.
 */
package com.telronex.CrystalMod.common.util.integration;

import com.telronex.CrystalMod.common.util.LoadedMods;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import net.minecraft.item.ItemStack;

public class PamsHarvestCraftCrops {
	
    public static void init() {    	
        // Without this early return, every lookup below would run and resolve to nothing.
        if (!LoadedMods.isPHCLoaded) {
            return;
        }
        
        addPamsHarvestCrop("blackberry");
        addPamsHarvestCrop("blueberry");
        addPamsHarvestCrop("candleberry");
        addPamsHarvestCrop("raspberry");
        addPamsHarvestCrop("strawberry");
        
        addPamsHarvestCrop("cactusfruit");
        addPamsHarvestCrop("asparagus");
        addPamsHarvestCrop("barley");
        addPamsHarvestCrop("oats");
        addPamsHarvestCrop("rye");
        
        addPamsHarvestCrop("corn");
        addPamsHarvestCrop("bambooshoot");
        addPamsHarvestCrop("cantaloupe");
        addPamsHarvestCrop("cucumber");
        addPamsHarvestCrop("wintersquash");
        
        addPamsHarvestCrop("zucchini");
        addPamsHarvestCrop("beet");
        addPamsHarvestCrop("onion");
        addPamsHarvestCrop("parsnip");
        addPamsHarvestCrop("peanut");
        
        addPamsHarvestCrop("radish");
        addPamsHarvestCrop("rutabaga");
        addPamsHarvestCrop("sweetpotato");
        addPamsHarvestCrop("turnip");
        addPamsHarvestCrop("rhubarb");
        
        addPamsHarvestCrop("celery");
        addPamsHarvestCrop("garlic");
        addPamsHarvestCrop("ginger");
        addPamsHarvestCrop("spiceleaf");
        addPamsHarvestCrop("tealeaf");
        
        addPamsHarvestCrop("coffeebean");
        addPamsHarvestCrop("mustardseeds");
        addPamsHarvestCrop("broccoli");
        addPamsHarvestCrop("cauliflower");
        addPamsHarvestCrop("leek");
        
        addPamsHarvestCrop("lettuce");
        addPamsHarvestCrop("scallion");
        addPamsHarvestCrop("artichoke");
        addPamsHarvestCrop("brusselsprout");
        addPamsHarvestCrop("cabbage");
        
        addPamsHarvestCrop("spinach");
        addPamsHarvestCrop("whitemushroom");
        addPamsHarvestCrop("bean");
        addPamsHarvestCrop("soybean");
        addPamsHarvestCrop("bellpepper");
        
        addPamsHarvestCrop("chilipepper");
        addPamsHarvestCrop("eggplant");
        addPamsHarvestCrop("okra");
        addPamsHarvestCrop("peas");
        addPamsHarvestCrop("tomato");
        
        addPamsHarvestCrop("cotton");
        
        addPamsHarvestCrop("pineapple");
        addPamsHarvestCrop("grape");
        addPamsHarvestCrop("kiwi");
        addPamsHarvestCrop("cranberry");
        
        addPamsHarvestCrop("rice");
        addPamsHarvestCrop("seaweed");
        
    }

    /**
     * For "tomato", the crop lookup is harvestcraft:pamtomatoCrop and the seed lookup is
     * harvestcraft:tomatoItem.
     */
    public static void addPamsHarvestCrop(String cropName) {
        String modID = "harvestcraft";
        String cropBegin = "pam";
        String cropEnding = "Crop";
        addPamsHarvestCrop(modID, cropBegin, cropName, cropEnding);

        // modID is reassigned to the same value, and only the prefix and suffix change for the
        // item lookup.
        modID = "harvestcraft";
        cropBegin = "";
        cropEnding = "Item";
        addPamsHarvestSeed(modID, cropBegin, cropName, cropEnding);
    }

    public static void addPamsHarvestCrop(String modID, String cropBegin, String cropName, String cropEnding) {
        // The name is concatenated with no separator, so cropBegin and cropEnding must supply
        // exact casing.
        ItemStack crop = ConfigHandler.getStackForString(modID + ":" + cropBegin + cropName + cropEnding);
        if(crop != null)
            CropUtils.addClickableCrop(crop, 7);
    }

    public static void addPamsHarvestSeed(String modID, String seedBegin, String seedName, String seedEnding) {
        // A null stack means the name did not resolve, and nothing is registered.
        ItemStack crop = ConfigHandler.getStackForString(modID + ":" + seedBegin + seedName + seedEnding);
        if(crop != null)
            CropUtils.addSeed(crop);
    }
}
