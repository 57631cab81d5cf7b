// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

/** A biome: its id, name, blocks, climate, spawn lists and decorator; registered by id in the biome list. */
public class BiomeGenBase {
    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains");

    public String field_76791_y;
    public int field_76790_z;
    public Block field_76752_A = Blocks.field_150349_c;
    public Block field_76753_B = Blocks.field_150346_d;
    public int field_76754_C = 5169201;
    public float field_76748_D;
    public float field_76749_E;
    public float field_76750_F = 0.5F;
    public float field_76751_G = 0.5F;
    public int field_76759_H = 16777215;
    public BiomeDecorator field_76760_I;
    protected List field_76761_J = new ArrayList();
    protected List field_76762_K = new ArrayList();
    protected List field_76755_L = new ArrayList();
    protected List field_82914_M = new ArrayList();
    protected boolean field_76765_S = true;
    public final int field_76756_M;
    protected WorldGenTrees field_76757_N;
    protected WorldGenBigTree field_76758_O;

    public BiomeGenBase(int id) {
        this(id, true);
    }

    /**
     * Every spawn list starts empty in this stub. Minecraft's constructor fills them with its
     * default monsters, animals, squid and bats.
     */
    public BiomeGenBase(int id, boolean register) {
        this.field_76756_M = id;
        if (register) biomeList[id] = this;
        this.field_76760_I = func_76729_a();
        this.field_76757_N = new WorldGenTrees(false);
        this.field_76758_O = new WorldGenBigTree(false);
    }

    protected BiomeDecorator func_76729_a() {
        return new BiomeDecorator();
    }

    /**
     * There is no check on temperature here. Minecraft throws an IllegalArgumentException for
     * temperatures between 0.1 and 0.2.
     */
    public BiomeGenBase func_76732_a(float temperature, float rainfall) {
        this.field_76750_F = temperature;
        this.field_76751_G = rainfall;
        return this;
    }

    public final BiomeGenBase func_150570_a(Height height) {
        this.field_76748_D = height.field_150777_a;
        this.field_76749_E = height.field_150776_b;
        return this;
    }

    protected BiomeGenBase func_76745_m() {
        this.field_76765_S = false;
        return this;
    }

    public BiomeGenBase func_76735_a(String name) {
        this.field_76791_y = name;
        return this;
    }

    public BiomeGenBase func_76739_b(int color) {
        this.field_76790_z = color;
        return this;
    }

    public BiomeGenBase func_76733_a(int color) {
        this.field_76754_C = color;
        return this;
    }

    /** The tree generator for a random tree. */
    public WorldGenAbstractTree func_150567_a(Random rand) {
        // This stub always gives the small tree and ignores rand. Minecraft gives the big tree
        // about one time in ten.
        return field_76757_N;
    }

    /** The generator for grass patches. */
    public WorldGenerator func_76730_b(Random rand) {
        return new WorldGenTallGrass(Blocks.field_150329_H, 1);
    }

    /** The spawn entries (SpawnListEntry) for a creature type. */
    public List func_76747_a(EnumCreatureType type) {
        switch (type) {
            case monster: return field_76761_J;
            case creature: return field_76762_K;
            case waterCreature: return field_76755_L;
            default: return field_82914_M;
        }
    }

    /** Decorates a chunk at x, z with the decorator's features. */
    public void func_76728_a(World world, Random rand, int x, int z) {
        field_76760_I.func_150512_a(world, rand, this, x, z);
    }

    /**
     * This stub returns the field directly. Forge's version posts an event whose handlers can
     * change the color.
     */
    public int getWaterColorMultiplier() {
        return field_76759_H;
    }

    public static BiomeGenBase[] func_150565_n() {
        return biomeList;
    }

    /**
     * An id outside the list gives null here. Minecraft logs a warning and returns the ocean biome
     * instead.
     */
    public static BiomeGenBase func_150568_d(int id) {
        return id >= 0 && id < biomeList.length ? biomeList[id] : null;
    }

    /** A weighted spawn entry: an entity class and a group size range. */
    public static class SpawnListEntry extends WeightedRandom.Item {
        public Class field_76300_b;
        public int field_76301_c;
        public int field_76299_d;

        public SpawnListEntry(Class entityClass, int weight, int min, int max) {
            super(weight);
            this.field_76300_b = entityClass;
            this.field_76301_c = min;
            this.field_76299_d = max;
        }

        public String toString() {
            return field_76300_b.getSimpleName() + "*(" + field_76301_c + "-" + field_76299_d + "):" + field_76292_a;
        }
    }

    /** A biome's base height and variation. */
    public static class Height {
        public float field_150777_a;
        public float field_150776_b;

        public Height(float root, float variation) {
            this.field_150777_a = root;
            this.field_150776_b = variation;
        }
    }
}
