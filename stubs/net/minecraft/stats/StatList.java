// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.stats;

import java.util.LinkedHashMap;
import java.util.Map;

/** The registered statistics. */
public class StatList {
    private static final Map<String, StatBase> byId = new LinkedHashMap<String, StatBase>();
    /** Damage dealt by the player. */
    public static final StatBase field_75951_w = new StatBase("stat.damageDealt", "damageDealt").func_75971_g();

    static void register(StatBase stat) {
        if (byId.containsKey(stat.field_75975_e)) {
            throw new RuntimeException("Duplicate stat id: \"" + stat.field_75975_e + "\"");
        }
        byId.put(stat.field_75975_e, stat);
    }

}
