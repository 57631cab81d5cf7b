// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item;

import net.minecraft.block.Block;

/** The item of a block with kinds: the item's damage is the metadata of the block it places. */
public class ItemBlockWithMetadata extends ItemBlock {
    /**
     * iconBlock is ignored here; the game keeps it and takes the item's icons from it.
     */
    public ItemBlockWithMetadata(Block block, Block iconBlock) {
        super(block);
        func_77656_e(0);
        func_77627_a(true);
    }

    public int func_77647_b(int damage) {
        return damage;
    }
}
