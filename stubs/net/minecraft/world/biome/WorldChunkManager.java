// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;

/** Says which biome is where: here every position is in one biome (plains unless set). */
public class WorldChunkManager {
    public static ArrayList<BiomeGenBase> allowedBiomes = new ArrayList<BiomeGenBase>(Arrays.asList(BiomeGenBase.field_76772_c));
    protected BiomeGenBase biome = BiomeGenBase.field_76772_c;

    protected WorldChunkManager() {
    }

    /**
     * Seed and type are ignored; Minecraft builds its biome layers from them.
     */
    public WorldChunkManager(long seed, WorldType type) {
    }

    public WorldChunkManager(World world) {
        this(world.func_72905_C(), world.func_72912_H().func_76067_t());
    }

    /** The biome at a block position. */
    public BiomeGenBase func_76935_a(int x, int z) {
        return biome;
    }

    /** The biomes of an area at quarter scale (one per 4x4 blocks), into the array (made when null or too small). */
    public BiomeGenBase[] func_76937_a(BiomeGenBase[] biomes, int x, int z, int width, int depth) {
        if (biomes == null || biomes.length < width * depth) biomes = new BiomeGenBase[width * depth];
        for (int i = 0; i < width * depth; i++) biomes[i] = func_76935_a((x + i % width) * 4, (z + i / width) * 4);
        return biomes;
    }

    /** The biomes of an area, one per block column, into the array (made when null or too small). */
    public BiomeGenBase[] func_76933_b(BiomeGenBase[] biomes, int x, int z, int width, int depth) {
        if (biomes == null || biomes.length < width * depth) biomes = new BiomeGenBase[width * depth];
        for (int i = 0; i < width * depth; i++) biomes[i] = func_76935_a(x + i % width, z + i / width);
        return biomes;
    }

    public float[] func_76936_a(float[] rain, int x, int z, int width, int depth) {
        if (rain == null || rain.length < width * depth) rain = new float[width * depth];
        Arrays.fill(rain, func_76935_a(x, z).field_76751_G);
        return rain;
    }
}
