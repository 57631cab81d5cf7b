// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.biome;

/** A biome source of one biome everywhere. */
public class WorldChunkManagerHell extends WorldChunkManager {
    private final float rainfall;

    public WorldChunkManagerHell(BiomeGenBase biome, float rainfall) {
        this.biome = biome;
        this.rainfall = rainfall;
    }

    /** The rainfall of an area: the one given for this source everywhere. */
    public float[] func_76936_a(float[] rain, int x, int z, int width, int depth) {
        if (rain == null || rain.length < width * depth) rain = new float[width * depth];
        java.util.Arrays.fill(rain, 0, width * depth, rainfall);
        return rain;
    }
}
