// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import java.util.Arrays;
import java.util.HashSet;
import net.minecraft.init.Blocks;

/** An axe. */
public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material) {
        super(3.0F, material, new HashSet(Arrays.asList(Blocks.field_150364_r, Blocks.field_150363_s, Blocks.field_150344_f)));
        setHarvestLevel("axe", material.func_77996_d());
    }
}
