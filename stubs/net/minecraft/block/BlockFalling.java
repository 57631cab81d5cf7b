// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A block that falls when nothing holds it (sand, gravel): it drops down to the first solid block. */
public class BlockFalling extends Block {

    public BlockFalling() {
        super(Material.field_151595_p);
    }

    public BlockFalling(Material material) {
        super(material);
    }

    public void func_149726_b(World world, int x, int y, int z) {
        world.func_147464_a(x, y, z, this, func_149738_a(world));
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
        world.func_147464_a(x, y, z, this, func_149738_a(world));
    }

    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        if (world.field_72995_K || !func_149831_e(world, x, y - 1, z) || y < 0) return;
        int meta = world.func_72805_g(x, y, z);
        // This always drops at once. Vanilla usually spawns a falling-block entity instead.
        world.func_147468_f(x, y, z);
        int ny = y - 1;
        while (ny > 0 && func_149831_e(world, x, ny - 1, z)) --ny;
        world.func_147465_d(x, ny, z, this, meta, 3);
        func_149828_a(world, x, ny, z, meta);
    }

    public int func_149738_a(World world) {
        return 2;
    }

    /** Whether a falling block can fall into the position. */
    public static boolean func_149831_e(World world, int x, int y, int z) {
        Block b = world.func_147439_a(x, y, z);
        if (b.isAir(world, x, y, z)) return true;
        if (b == Blocks.field_150480_ab) return true;
        Material m = b.func_149688_o();
        return m == Material.field_151586_h || m == Material.field_151587_i;
    }

    /** Called when the block lands. */
    public void func_149828_a(World world, int x, int y, int z, int meta) {
    }
}
