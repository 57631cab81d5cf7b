// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

import net.minecraft.entity.player.PlayerCapabilities;
import net.minecraft.world.storage.WorldInfo;

/** How a world is made: seed, game mode, structures, type. */
public final class WorldSettings {
    private final long seed;
    private final GameType theGameType;
    private final boolean mapFeaturesEnabled;
    private final boolean hardcoreEnabled;
    private final WorldType terrainType;

    public WorldSettings(long seed, GameType gameType, boolean mapFeatures, boolean hardcore, WorldType type) {
        this.seed = seed;
        this.theGameType = gameType;
        this.mapFeaturesEnabled = mapFeatures;
        this.hardcoreEnabled = hardcore;
        this.terrainType = type;
    }

    public WorldSettings(WorldInfo info) {
        this(info.func_76063_b(), info.func_76077_q(), info.func_76089_r(), info.func_76093_s(), info.func_76067_t());
    }

    public long func_77160_d() {
        return seed;
    }

    public GameType func_77162_e() {
        return theGameType;
    }

    public boolean func_77164_g() {
        return mapFeaturesEnabled;
    }

    public boolean func_77158_f() {
        return hardcoreEnabled;
    }

    public WorldType func_77165_h() {
        return terrainType;
    }

    public enum GameType {
        NOT_SET(-1, ""), SURVIVAL(0, "survival"), CREATIVE(1, "creative"), ADVENTURE(2, "adventure");

        private final int id;
        private final String name;

        GameType(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int func_77148_a() {
            return id;
        }

        public String func_77149_b() {
            return name;
        }

        /** Sets the capabilities of this mode on a player. */
        public void func_77147_a(PlayerCapabilities caps) {
            if (this == CREATIVE) {
                caps.field_75101_c = true;
                caps.field_75098_d = true;
                caps.field_75102_a = true;
            } else {
                caps.field_75101_c = false;
                caps.field_75098_d = false;
                caps.field_75102_a = false;
                caps.field_75100_b = false;
            }
            caps.field_75099_e = this != ADVENTURE;
        }

        public boolean func_82752_c() {
            return this == ADVENTURE;
        }

        public boolean func_77145_d() {
            return this == CREATIVE;
        }

        public static GameType func_77146_a(int id) {
            for (GameType g : values()) {
                if (g.id == id) return g;
            }
            return SURVIVAL;
        }

        public static GameType func_77142_a(String name) {
            for (GameType g : values()) {
                if (g.name.equals(name)) return g;
            }
            return SURVIVAL;
        }
    }
}
