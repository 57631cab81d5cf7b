// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;
import net.minecraftforge.common.DimensionManager;

/** What kind of dimension a world is: its chunk generator, biomes, sky and rules. */
public abstract class WorldProvider {
    public World field_76579_a;
    public WorldType field_76577_b;
    public String field_82913_c;
    public WorldChunkManager field_76578_c;
    public boolean field_76576_e;
    public float[] field_76573_f = new float[16];
    public int field_76574_g;

    /** Attaches the provider to its world and sets up light and biomes. */
    public final void func_76558_a(World world) {
        this.field_76579_a = world;
        this.field_76577_b = world.func_72912_H().func_76067_t();
        this.field_82913_c = world.func_72912_H().func_82571_y();
        func_76572_b();
        func_76556_a();
    }

    protected void func_76556_a() {
        for (int i = 0; i <= 15; ++i) {
            float f = 1.0F - i / 15.0F;
            field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
        }
    }

    /** Sets the biome source (one plains biome here). */
    protected void func_76572_b() {
        this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76772_c, 0.5F);
    }

    /** The chunk generator (a flat one here). */
    public IChunkProvider func_76555_c() {
        return new ChunkProviderFlat(field_76579_a, field_76579_a.func_72905_C(), false, field_82913_c);
    }

    /**
     * Every column is accepted; Minecraft accepts only a column whose top block is grass.
     */
    public boolean func_76566_a(int x, int z) {
        return true;
    }

    public float func_76563_a(long time, float partial) {
        int i = (int) (time % 24000L);
        float f = (i + partial) / 24000.0F - 0.25F;
        if (f < 0.0F) ++f;
        if (f > 1.0F) --f;
        float g = f;
        f = 1.0F - (float) ((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
        return g + (f - g) / 3.0F;
    }

    public boolean func_76569_d() {
        return true;
    }

    /**
     * Always null; Minecraft gives a color array near sunrise and sunset.
     */
    public float[] func_76560_a(float angle, float partial) {
        return null;
    }

    /**
     * A fixed color whatever the angle; Minecraft darkens it with the time of day.
     */
    public Vec3 func_76562_b(float angle, float partial) {
        return Vec3.func_72443_a(0.7529412D, 0.84705883D, 1.0D);
    }

    public boolean func_76567_e() {
        return true;
    }

    /** Whether it is day in this dimension's world. */
    public boolean isDaytime() {
        return field_76579_a.func_72935_r();
    }

    public ChunkCoordinates func_76554_h() {
        return null;
    }

    public boolean func_76568_b(int x, int z) {
        return false;
    }

    public abstract String func_80007_l();

    // ----- Forge additions -----

    public void setDimension(int dim) {
        this.field_76574_g = dim;
    }

    public String getSaveFolder() {
        return field_76574_g == 0 ? null : "DIM" + field_76574_g;
    }

    /**
     * This gives text for any dimension; Forge gives null except for the Nether and the End.
     */
    public String getWelcomeMessage() {
        return "Entering the " + func_80007_l();
    }

    public String getDepartMessage() {
        return "Leaving the " + func_80007_l();
    }

    public double getMovementFactor() {
        return 1.0D;
    }

    public BiomeGenBase getBiomeGenForCoords(int x, int z) {
        return field_76579_a.getBiomeGenForCoordsBody(x, z);
    }

    public Vec3 getSkyColor(Entity entity, float partial) {
        return field_76579_a.getSkyColorBody(entity, partial);
    }

    public void updateWeather() {
        field_76579_a.updateWeatherBody();
    }

    /**
     * Always false; Forge asks the world's own snow check.
     */
    public boolean canSnowAt(int x, int y, int z, boolean checkLight) {
        return false;
    }

    public boolean canDoLightning(Chunk chunk) {
        return true;
    }

    public boolean canDoRainSnowIce(Chunk chunk) {
        return true;
    }

    public int getHeight() {
        return 256;
    }

}
