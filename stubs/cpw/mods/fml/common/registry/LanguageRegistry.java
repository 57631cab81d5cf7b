// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Holds the translated names that mods add, per language. */
public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();
    private final Map<String, Map<String, String>> byLanguage = new HashMap<String, Map<String, String>>();

    public static LanguageRegistry instance() {
        return INSTANCE;
    }

    public void addStringLocalization(String key, String lang, String value) {
        Map<String, String> m = byLanguage.get(lang);
        if (m == null) {
            m = new HashMap<String, String>();
            byLanguage.put(lang, m);
        }
        m.put(key, value);
    }

    public void addStringLocalization(String key, String value) {
        addStringLocalization(key, "en_US", value);
    }

    /** The translation of a key in a language, or null. */
    public String getStringLocalization(String key, String lang) {
        Map<String, String> m = byLanguage.get(lang);
        return m == null ? null : m.get(key);
    }

    public String getStringLocalization(String key) {
        return getStringLocalization(key, "en_US");
    }

    /** Names a block, item or item stack (under its unlocalized name + ".name"). */
    public void addNameForObject(Object thing, String lang, String name) {
        String key;
        if (thing instanceof ItemStack) {
            key = ((ItemStack) thing).func_77977_a();
        } else if (thing instanceof Item) {
            key = ((Item) thing).func_77658_a();
        } else if (thing instanceof Block) {
            key = ((Block) thing).func_149739_a();
        } else {
            throw new IllegalArgumentException("Illegal object for naming " + thing);
        }
        addStringLocalization(key + ".name", lang, name);
    }

    public static void addName(Object thing, String name) {
        instance().addNameForObject(thing, "en_US", name);
    }
}
