// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.biome.BiomeGenBase;

/** Sorts biomes into types. */
public class BiomeDictionary {
    public enum Type {
        HOT, COLD, WET, DRY, DENSE, SPARSE, FOREST, PLAINS, MOUNTAIN, HILLS, SWAMP, WATER, OCEAN, RIVER, BEACH,
        SANDY, SNOWY, MAGICAL, MUSHROOM, NETHER, END, SPOOKY, DEAD, LUSH, JUNGLE, SAVANNA, CONIFEROUS, MESA, WASTELAND
    }

    private static final Map<Type, List<BiomeGenBase>> byType = new EnumMap<Type, List<BiomeGenBase>>(Type.class);

    /** Adds a biome to types; gives false when it was in all of them already. */
    public static boolean registerBiomeType(BiomeGenBase biome, Type... types) {
        boolean added = false;
        for (Type type : types) {
            List<BiomeGenBase> list = byType.get(type);
            if (list == null) {
                list = new ArrayList<BiomeGenBase>();
                byType.put(type, list);
            }
            if (!list.contains(biome)) {
                list.add(biome);
                added = true;
            }
        }
        return added;
    }

    public static BiomeGenBase[] getBiomesForType(Type type) {
        List<BiomeGenBase> list = byType.get(type);
        return list == null ? new BiomeGenBase[0] : list.toArray(new BiomeGenBase[0]);
    }

    /** Types the game's own biomes; here the only biomes with types are those the mods register. */
    public static void registerAllBiomes() {
    }
}
