// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.Arrays;
import java.util.HashSet;
import net.minecraft.init.Blocks;

/** A shovel. */
public class ItemSpade extends ItemTool {
    public ItemSpade(Item.ToolMaterial material) {
        // Only two effective blocks here; Minecraft's shovel lists several more.
        super(1.0F, material, new HashSet(Arrays.asList(Blocks.field_150349_c, Blocks.field_150346_d)));
        setHarvestLevel("shovel", material.func_77996_d());
    }
}
