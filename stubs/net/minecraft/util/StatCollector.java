// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.util;

import cpw.mods.fml.common.registry.LanguageRegistry;

/** Translates keys through the names registered in LanguageRegistry; an unknown key stays as it is. */
public class StatCollector {
    public static String func_74838_a(String key) {
        String s = LanguageRegistry.instance().getStringLocalization(key);
        return s == null ? key : s;
    }

    /** Translates a key and formats the arguments into it. */
    public static String func_74837_a(String key, Object... args) {
        String s = func_74838_a(key);
        try {
            return String.format(s, args);
        } catch (java.util.IllegalFormatException e) {
            // Minecraft instead puts "Format error: " before the text.
            return s;
        }
    }

    /** Whether the key has a translation. */
    public static boolean func_94522_b(String key) {
        return LanguageRegistry.instance().getStringLocalization(key) != null;
    }
}
