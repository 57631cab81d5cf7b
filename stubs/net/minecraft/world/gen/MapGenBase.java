// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * A generator that works on a chunk's block array while it is made, looking at the chunks around it
 * (within field_75040_a chunks), each with its own seed from the world seed.
 * The array is column-major: index (x * 16 + z) * height + y, height = length / 256.
 */
public class MapGenBase {
    /** How many chunks around the generated one are looked at. */
    protected int field_75040_a = 8;
    protected Random field_75038_b = new Random();
    protected World field_75039_c;

    /** Runs the generator for the chunk at chunkX, chunkZ (blocks may be null: no blocks to change). */
    public void func_151539_a(IChunkProvider provider, World world, int chunkX, int chunkZ, Block[] blocks) {
        int r = field_75040_a;
        this.field_75039_c = world;
        long seed = world.func_72905_C();
        field_75038_b.setSeed(seed);
        long a = field_75038_b.nextLong();
        long b = field_75038_b.nextLong();
        for (int cx = chunkX - r; cx <= chunkX + r; ++cx) {
            for (int cz = chunkZ - r; cz <= chunkZ + r; ++cz) {
                field_75038_b.setSeed((long) cx * a ^ (long) cz * b ^ seed);
                func_151538_a(world, cx, cz, chunkX, chunkZ, blocks);
            }
        }
    }

    /** What the chunk at cx, cz adds to the chunk being made (nothing here). */
    protected void func_151538_a(World world, int cx, int cz, int chunkX, int chunkZ, Block[] blocks) {
    }
}
