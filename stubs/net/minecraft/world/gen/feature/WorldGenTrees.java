// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.world.World;

/** A small tree (height minHeight to minHeight + 2). */
public class WorldGenTrees extends WorldGenAbstractTree {
    private final int minTreeHeight;
    private final int metaWood;
    private final int metaLeaves;
    /**
     * Unused here; real trees grow vines when this is true.
     */
    private final boolean vinesGrow;

    public WorldGenTrees(boolean notify) {
        this(notify, 4, 0, 0, false);
    }

    public WorldGenTrees(boolean notify, int minHeight, int woodMeta, int leavesMeta, boolean vines) {
        super(notify);
        this.minTreeHeight = minHeight;
        this.metaWood = woodMeta;
        this.metaLeaves = leavesMeta;
        this.vinesGrow = vines;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        return grow(world, x, y, z, rand.nextInt(3) + minTreeHeight, 2, metaWood, metaLeaves);
    }
}
