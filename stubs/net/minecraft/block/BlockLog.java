// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/** A log: metadata bits 0-1 the wood type, bits 2-3 the axis. */
public class BlockLog extends Block {
    public BlockLog() {
        super(Material.field_151575_d);
        func_149711_c(2.0F);
        func_149672_a(field_149766_f);
    }

    /** The wood type of log metadata. */
    public static int func_150165_c(int meta) {
        return meta & 3;
    }

    public int func_149692_a(int meta) {
        return meta & 3;
    }

    public boolean isWood(net.minecraft.world.IBlockAccess world, int x, int y, int z) {
        return true;
    }
}
