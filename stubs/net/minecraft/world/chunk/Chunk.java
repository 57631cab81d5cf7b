// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.chunk;

import java.util.Arrays;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;

/** A 16x256x16 column of blocks in 16 sections, with its biome ids. The world keeps its blocks in chunks. */
public class Chunk {
    private ExtendedBlockStorage[] storageArrays = new ExtendedBlockStorage[16];
    private byte[] blockBiomeArray = new byte[256];
    public boolean field_76636_d;
    public World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;
    public boolean field_76646_k;

    public Chunk(World world, int x, int z) {
        this.field_76637_e = world;
        this.field_76635_g = x;
        this.field_76647_h = z;
        Arrays.fill(blockBiomeArray, (byte) -1);
    }

    /** A chunk from a column-major block array (index (x * 16 + z) * height + y) and its metadata. */
    public Chunk(World world, Block[] blocks, byte[] meta, int x, int z) {
        this(world, x, z);
        int height = blocks.length / 256;
        for (int bx = 0; bx < 16; ++bx) {
            for (int bz = 0; bz < 16; ++bz) {
                for (int by = 0; by < height; ++by) {
                    int i = (bx * 16 + bz) * height + by;
                    Block b = blocks[i];
                    if (b != null && b != Blocks.field_150350_a) {
                        func_150807_a(bx, by, bz, b, meta == null ? 0 : meta[i]);
                    }
                }
            }
        }
    }

    public Chunk(World world, Block[] blocks, int x, int z) {
        this(world, blocks, null, x, z);
    }

    public ExtendedBlockStorage[] func_76587_i() {
        return storageArrays;
    }

    public byte[] func_76605_m() {
        return blockBiomeArray;
    }

    /** The block at chunk-local x, z (0-15) and height y. */
    public Block func_150810_a(int x, int y, int z) {
        if (y < 0 || y >> 4 >= storageArrays.length) return Blocks.field_150350_a;
        ExtendedBlockStorage s = storageArrays[y >> 4];
        return s == null ? Blocks.field_150350_a : s.func_150819_a(x, y & 15, z);
    }

    public int func_76628_c(int x, int y, int z) {
        if (y < 0 || y >> 4 >= storageArrays.length) return 0;
        ExtendedBlockStorage s = storageArrays[y >> 4];
        return s == null ? 0 : s.func_76665_b(x, y & 15, z);
    }

    /** Sets block and metadata (no hooks); returns whether anything changed. */
    public boolean func_150807_a(int x, int y, int z, Block block, int meta) {
        if (y < 0 || y >> 4 >= storageArrays.length) return false;
        if (func_150810_a(x, y, z) == block && func_76628_c(x, y, z) == meta) return false;
        ExtendedBlockStorage s = storageArrays[y >> 4];
        if (s == null) {
            if (block == Blocks.field_150350_a) return false;
            s = storageArrays[y >> 4] = new ExtendedBlockStorage(y >> 4 << 4, true);
        }
        s.func_150818_a(x, y & 15, z, block);
        s.func_76654_b(x, y & 15, z, meta);
        this.field_76643_l = true;
        return true;
    }

    public boolean func_76589_b(int x, int y, int z, int meta) {
        if (y < 0 || y >> 4 >= storageArrays.length) return false;
        ExtendedBlockStorage s = storageArrays[y >> 4];
        if (s == null || s.func_76665_b(x, y & 15, z) == meta) return false;
        s.func_76654_b(x, y & 15, z, meta);
        this.field_76643_l = true;
        return true;
    }

    public boolean field_76643_l;

    /** The y of the highest section holding blocks (0 when empty). */
    public int func_76625_h() {
        for (int i = storageArrays.length - 1; i >= 0; --i) {
            if (storageArrays[i] != null && !storageArrays[i].func_76663_a()) return storageArrays[i].func_76662_d();
        }
        return 0;
    }

    /** The height above the highest non-air block of a column. */
    public int func_76611_b(int x, int z) {
        // Counts any non-air block; Minecraft's height map skips blocks that let light through.
        for (int y = func_76625_h() + 15; y >= 0; --y) {
            if (func_150810_a(x, y, z) != Blocks.field_150350_a) return y + 1;
        }
        return 0;
    }

    /** The light at chunk-local x, z and height y: sky light above the column's top block, or the block's own light. */
    public int func_76614_a(EnumSkyBlock type, int x, int y, int z) {
        // No light is stored or spread: sky light is 15 or 0 by column height, and block light is
        // only the block's own emission; Minecraft reads the saved light of each block.
        if (type == EnumSkyBlock.Sky) return y >= func_76611_b(x, z) ? 15 : 0;
        return func_150810_a(x, y, z).func_149750_m();
    }

    public void func_76594_o() {
    }

    public void func_76603_b() {
    }

}
