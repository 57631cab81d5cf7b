// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.util.WeightedRandomChestContent;

/** The loot of chest categories (village blacksmith, dungeon...): entries and how many to draw. */
public class ChestGenHooks {
    private static final Map<String, ChestGenHooks> categories = new HashMap<String, ChestGenHooks>();
    private final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();
    private int countMin;
    private int countMax;

    private ChestGenHooks(int min, int max) {
        this.countMin = min;
        this.countMax = max;
    }

    /** The category of that name, made empty (3 to 8 draws) on first use. */
    private static ChestGenHooks getInfo(String category) {
        ChestGenHooks info = categories.get(category);
        if (info == null) {
            info = new ChestGenHooks(3, 8);
            categories.put(category, info);
        }
        return info;
    }

    /** The loot entries of a category. */
    public static WeightedRandomChestContent[] getItems(String category, Random rand) {
        // The random source is not used here. Forge passes it to each item's getChestGenBase.
        return getInfo(category).contents.toArray(new WeightedRandomChestContent[0]);
    }

    /** How many entries to draw for a chest of a category. */
    public static int getCount(String category, Random rand) {
        ChestGenHooks info = getInfo(category);
        return info.countMin < info.countMax ? info.countMin + rand.nextInt(info.countMax - info.countMin + 1) : info.countMin;
    }
}
