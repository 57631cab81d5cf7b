// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.GameRules;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

/** A world's lasting data: name, seed, spawn, time, weather, game mode, rules. */
public class WorldInfo {
    private long randomSeed;
    private WorldType terrainType = WorldType.field_77137_b;
    private String generatorOptions = "";
    private int spawnX;
    private int spawnY = 64;
    private int spawnZ;
    private long totalTime;
    private long worldTime;
    private String levelName;
    private boolean raining;
    private int rainTime;
    private boolean thundering;
    private int thunderTime;
    private WorldSettings.GameType theGameType = WorldSettings.GameType.SURVIVAL;
    private boolean mapFeaturesEnabled = true;
    private boolean hardcore;
    private final GameRules theGameRules = new GameRules();

    /**
     * Generator options are not taken from the settings here, so they keep their initial value,
     * unlike Minecraft's WorldInfo, whose constructor copies them from the world settings.
     */
    public WorldInfo(WorldSettings settings, String name) {
        this.randomSeed = settings.func_77160_d();
        this.theGameType = settings.func_77162_e();
        this.mapFeaturesEnabled = settings.func_77164_g();
        this.hardcore = settings.func_77158_f();
        this.terrainType = settings.func_77165_h();
        this.levelName = name;
    }

    public long func_76063_b() {
        return randomSeed;
    }

    public int func_76079_c() {
        return spawnX;
    }

    public int func_76075_d() {
        return spawnY;
    }

    public int func_76074_e() {
        return spawnZ;
    }

    public void func_76081_a(int x, int y, int z) {
        spawnX = x;
        spawnY = y;
        spawnZ = z;
    }

    public long func_82573_f() {
        return totalTime;
    }

    public void func_82572_b(long t) {
        totalTime = t;
    }

    public long func_76073_f() {
        return worldTime;
    }

    public void func_76068_b(long t) {
        worldTime = t;
    }

    public String func_76065_j() {
        return levelName;
    }

    public boolean func_76061_m() {
        return thundering;
    }

    public void func_76069_a(boolean b) {
        thundering = b;
    }

    public int func_76071_n() {
        return thunderTime;
    }

    public void func_76090_f(int t) {
        thunderTime = t;
    }

    public boolean func_76059_o() {
        return raining;
    }

    public void func_76084_b(boolean b) {
        raining = b;
    }

    public int func_76083_p() {
        return rainTime;
    }

    public void func_76080_g(int t) {
        rainTime = t;
    }

    public WorldSettings.GameType func_76077_q() {
        return theGameType;
    }

    public boolean func_76089_r() {
        return mapFeaturesEnabled;
    }

    public boolean func_76093_s() {
        return hardcore;
    }

    public WorldType func_76067_t() {
        return terrainType;
    }

    public String func_82571_y() {
        return generatorOptions;
    }

    public GameRules func_82574_x() {
        return theGameRules;
    }

}
