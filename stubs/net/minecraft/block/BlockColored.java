// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A block in sixteen colours (wool, carpet, clay): metadata is the colour. */
public class BlockColored extends Block {
    public BlockColored(Material material) {
        super(material);
    }

    /** The block colour of a dye colour (and back): 15 - value. */
    public static int func_150031_c(int dye) {
        return ~dye & 15;
    }

    public int func_149692_a(int meta) {
        return meta;
    }
}
