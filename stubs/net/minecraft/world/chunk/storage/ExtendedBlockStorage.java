// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.chunk.storage;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

/** A 16x16x16 section of a chunk: blocks and metadata. */
public class ExtendedBlockStorage {
    private final int yBase;
    private final Block[] blocks = new Block[4096];
    private final byte[] metadata = new byte[4096];
    private int blockRefCount;

    /**
     * This stub ignores hasSky and keeps no light arrays. Minecraft makes a block light array, and
     * a sky light array when hasSky is true.
     */
    public ExtendedBlockStorage(int yBase, boolean hasSky) {
        this.yBase = yBase & ~15;
    }

    private static int index(int x, int y, int z) {
        return y << 8 | z << 4 | x;
    }

    public Block func_150819_a(int x, int y, int z) {
        Block b = blocks[index(x, y, z)];
        return b == null ? Blocks.field_150350_a : b;
    }

    public void func_150818_a(int x, int y, int z, Block block) {
        int i = index(x, y, z);
        boolean wasAir = blocks[i] == null || blocks[i] == Blocks.field_150350_a;
        boolean isAir = block == null || block == Blocks.field_150350_a;
        if (wasAir && !isAir) ++blockRefCount;
        if (!wasAir && isAir) --blockRefCount;
        blocks[i] = isAir ? null : block;
    }

    public int func_76665_b(int x, int y, int z) {
        return metadata[index(x, y, z)] & 15;
    }

    public void func_76654_b(int x, int y, int z, int meta) {
        metadata[index(x, y, z)] = (byte) (meta & 15);
    }

    public boolean func_76663_a() {
        return blockRefCount == 0;
    }

    public int func_76662_d() {
        return yBase;
    }
}
