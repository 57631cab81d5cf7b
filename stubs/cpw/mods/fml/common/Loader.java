// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package cpw.mods.fml.common;

import java.util.LinkedHashMap;
import java.util.Map;

/** The loaded mods, by mod id, in load order (filled by the launcher). */
public class Loader {
    public static final Map<String, Object> mods = new LinkedHashMap<String, Object>();

    public static boolean isModLoaded(String modid) {
        return mods.containsKey(modid);
    }
}
