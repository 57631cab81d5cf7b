// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.HashSet;

/** A shovel. */
public class ItemSpade extends ItemTool {
    public ItemSpade(Item.ToolMaterial material) {
        super(1.0F, material, new HashSet());
        setHarvestLevel("shovel", material.func_77996_d());
    }
}
