// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named game rules (string values; booleans read "true"). */
public class GameRules {
    private final Map<String, String> rules = new LinkedHashMap<String, String>();

    public GameRules() {
        for (String r : new String[] {"doFireTick", "mobGriefing", "keepInventory", "doMobSpawning", "doMobLoot", "doTileDrops", "commandBlockOutput", "naturalRegeneration", "doDaylightCycle"}) {
            rules.put(r, r.equals("keepInventory") ? "false" : "true");
        }
    }

    public void func_82764_b(String rule, String value) {
        rules.put(rule, value);
    }

    public boolean func_82766_b(String rule) {
        return "true".equals(rules.get(rule));
    }

}
