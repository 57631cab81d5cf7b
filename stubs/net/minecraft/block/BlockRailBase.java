// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;

/** A rail block. */
public abstract class BlockRailBase extends Block {
    protected BlockRailBase(boolean powered) {
        super(Material.field_151594_q);
    }

    /** Whether a block is a rail (the plain, golden, detector and activator rails, or any rail block). */
    public static boolean func_150051_a(Block block) {
        return block instanceof BlockRailBase || block == Blocks.field_150448_aq || block == Blocks.field_150318_D
                || block == Blocks.field_150319_E || block == Blocks.field_150408_cc;
    }
}
