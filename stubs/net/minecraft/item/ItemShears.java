// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/** Shears. */
public class ItemShears extends Item {
    /**
     * Forge's shearing of IShearable entities and blocks is absent here.
     */
    public ItemShears() {
        func_77625_d(1);
        func_77656_e(238);
    }

    public boolean func_150897_b(Block block) {
        return block == Blocks.field_150321_G || block == Blocks.field_150488_af || block == Blocks.field_150473_bD;
    }

    public float func_150893_a(ItemStack stack, Block block) {
        return block == Blocks.field_150321_G || block == Blocks.field_150362_t ? 15.0F : block == Blocks.field_150325_L ? 5.0F : 1.0F;
    }
}
