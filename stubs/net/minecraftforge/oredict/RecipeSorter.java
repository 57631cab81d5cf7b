// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

/** Records each recipe class under a name, with its kind and what it should be sorted after or before. */
public class RecipeSorter {
    public enum Category {
        UNKNOWN, SHAPELESS, SHAPED
    }

    private static final Map<Class, Category> categories = new HashMap<Class, Category>();
    private static final Map<Class, String> names = new HashMap<Class, String>();
    private static final Map<String, String> dependencies = new HashMap<String, String>();

    /** Registers a recipe class; dependsOn is like "after:minecraft:shapeless" (may be empty). */
    public static void register(String name, Class recipe, Category category, String dependsOn) {
        // Records only; Forge also sorts recipes by these.
        categories.put(recipe, category);
        names.put(recipe, name);
        dependencies.put(name, dependsOn);
    }
}
