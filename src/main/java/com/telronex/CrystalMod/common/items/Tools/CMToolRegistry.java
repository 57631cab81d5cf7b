/*
 * Keeps three static registries shared by the whole program: the active modifiers, the materials
 * keyed by integer id, and the ids of the materials that parts are listed for. Registration calls
 * fill them. ToolBuilder and DynamicToolPart then read materials by id, so registration has to run
 * before any tool is built or any part is listed.
 */
package com.telronex.CrystalMod.common.items.Tools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the tool materials by id (their reinforced level, style and colour are not kept), the
 * materials parts are listed in, and the active modifiers that ToolHelper runs at every hook.
 */
public class CMToolRegistry {

    public static List<ToolUpgrade> activeModifiers = new ArrayList<ToolUpgrade>();
    /**
     * Registering an id twice replaces the earlier material, because this is a plain map put.
     */
    public static Map<Integer, Material> toolMaterials = new HashMap<Integer, Material>();
    /**
     * This is a list, so adding the same id twice makes DynamicToolPart list that part twice.
     */
    public static List<Integer> defaultToolPartMaterials = new ArrayList<Integer>();

    public static void registerActiveToolMod(ToolUpgrade mod) {
        activeModifiers.add(mod);
    }

    public static void addToolMaterial(int id, String name, int harvestLevel, int durability, int miningSpeed, int attack, int reinforced, float shoddy, String style, int primaryColor) {
        toolMaterials.put(Integer.valueOf(id), new Material(name, harvestLevel, durability, miningSpeed, attack, shoddy));
    }

    public static Material getMaterial(int id) {
        // Returns null for an id that was never registered, and callers such as ToolBuilder treat
        // that as no tool.
        return toolMaterials.get(Integer.valueOf(id));
    }

    public static void addDefaultToolPartMaterial(int id) {
        defaultToolPartMaterials.add(Integer.valueOf(id));
    }

    public static class Material {
        public final String name;
        public final int harvestLevel;
        public final int durability;
        public final int miningSpeed;
        public final int attack;
        public final float shoddy;

        public Material(String name, int harvestLevel, int durability, int miningSpeed, int attack, float shoddy) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.durability = durability;
            this.miningSpeed = miningSpeed;
            this.attack = attack;
            this.shoddy = shoddy;
        }
    }
}
