// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

/** The kinds of world terrain. */
public class WorldType {
    public static final WorldType field_77137_b = new WorldType("default");
    public static final WorldType field_77138_c = new WorldType("flat");

    private final String name;

    public WorldType(String name) {
        this.name = name;
    }

    /** The chunk generator of a world of this type (a flat one with the world's options here). */
    public net.minecraft.world.chunk.IChunkProvider getChunkGenerator(World world, String generatorOptions) {
        // Flat with structures off for every type, unlike Minecraft.
        return new net.minecraft.world.gen.ChunkProviderFlat(world, world.func_72905_C(), false, generatorOptions);
    }
}
