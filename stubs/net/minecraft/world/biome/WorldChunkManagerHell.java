// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.biome;

/** A biome source of one biome everywhere. */
public class WorldChunkManagerHell extends WorldChunkManager {
    private final float rainfall;

    public WorldChunkManagerHell(BiomeGenBase biome, float rainfall) {
        this.biome = biome;
        this.rainfall = rainfall;
    }
}
