// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.Arrays;
import java.util.HashSet;
import net.minecraft.init.Blocks;

/** A pickaxe. */
public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        // Only two effective blocks here; Minecraft's pickaxe lists many more.
        super(2.0F, material, new HashSet(Arrays.asList(Blocks.field_150348_b, Blocks.field_150347_e)));
        setHarvestLevel("pickaxe", material.func_77996_d());
    }
}
