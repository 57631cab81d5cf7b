// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.layer;

/**
 * One layer of biome generation: gives an int (a biome id, for one) for each position of an area,
 * often from the layer below (field_75909_a). Its random numbers depend only on the world seed, the
 * layer's own seed and the position set by func_151616_a, so a position always gets the same value.
 */
public abstract class GenLayer {
    /** The layer below. */
    protected GenLayer field_75909_a;
    private final long baseSeed;
    private long worldGenSeed;
    private long chunkSeed;

    public GenLayer(long seed) {
        this.baseSeed = mix(seed);
        this.worldGenSeed = this.baseSeed;
    }

    /**
     * Mixes otherwise than the real layer, so a seed gives other values than in-game.
     */
    private static long mix(long z) {
        z = (z ^ (z >>> 33)) * 0xff51afd7ed558ccdL;
        z = (z ^ (z >>> 33)) * 0xc4ceb9fe1a85ec53L;
        return z ^ (z >>> 33);
    }

    /** Sets the world seed for this layer and the ones below. */
    public void func_75905_a(long worldSeed) {
        this.worldGenSeed = mix(worldSeed ^ baseSeed);
        if (field_75909_a != null) field_75909_a.func_75905_a(worldSeed);
    }

    /** Starts the random numbers of a position. */
    protected void func_151616_a(long x, long z) {
        this.chunkSeed = mix(worldGenSeed + x * 0x9E3779B97F4A7C15L + z * 0xC2B2AE3D27D4EB4FL);
    }

    /** The next random number from 0 to bound - 1 for the current position. */
    protected int func_75902_a(int bound) {
        chunkSeed = mix(chunkSeed + 0x632BE59BD9B4E019L);
        int r = (int) ((chunkSeed >>> 1) % bound);
        return r;
    }

    /** The values of the area from x, z of width by depth (index dx + dz * width). */
    public abstract int[] func_75904_a(int x, int z, int width, int depth);
}
