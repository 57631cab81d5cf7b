// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.world.World;

/** How many features a biome places per chunk; here it places its trees on grass or dirt. */
public class BiomeDecorator {
    protected World field_76815_a;
    protected Random field_76813_b;
    protected int field_76814_c;
    protected int field_76811_d;
    public int field_76832_z;
    public int field_76802_A = 2;
    public int field_76803_B = 1;
    public int field_76804_C;
    public int field_76807_J;

    /** Decorates one chunk (trees: treesPerChunk of the biome's tree generator). */
    public void func_150512_a(World world, Random rand, BiomeGenBase biome, int x, int z) {
        // A nested call returns silently here; Minecraft throws instead.
        if (field_76815_a != null) return;
        this.field_76815_a = world;
        this.field_76813_b = rand;
        this.field_76814_c = x;
        this.field_76811_d = z;
        try {
            for (int i = 0; i < field_76832_z; ++i) {
                int tx = x + rand.nextInt(16) + 8;
                int tz = z + rand.nextInt(16) + 8;
                int ty = world.func_72976_f(tx, tz);
                biome.func_150567_a(rand).func_76484_a(world, rand, tx, ty, tz);
            }
        } finally {
            this.field_76815_a = null;
            this.field_76813_b = null;
        }
    }
}
