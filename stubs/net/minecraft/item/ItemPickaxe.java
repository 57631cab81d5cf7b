// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.HashSet;

/** A pickaxe. */
public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(2.0F, material, new HashSet());
        setHarvestLevel("pickaxe", material.func_77996_d());
    }
}
