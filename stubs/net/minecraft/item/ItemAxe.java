// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.HashSet;

/** An axe. */
public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material) {
        super(3.0F, material, new HashSet());
        setHarvestLevel("axe", material.func_77996_d());
    }
}
