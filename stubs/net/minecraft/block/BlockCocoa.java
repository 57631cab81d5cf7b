// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/** Cocoa pods: metadata holds the direction (bits 0-1) and the age (bits 2-3, 0 to 2). */
public class BlockCocoa extends Block implements IGrowable {
    public BlockCocoa() {
        super(Material.field_151585_k);
        // Random ticks do nothing here. Vanilla cocoa grows on them.
        func_149675_a(true);
    }

    /** The age of cocoa metadata. */
    public static int func_149987_c(int meta) {
        return (meta & 12) >> 2;
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public boolean func_149851_a(World world, int x, int y, int z, boolean isClient) {
        return func_149987_c(world.func_72805_g(x, y, z)) < 2;
    }

    public boolean func_149852_a(World world, Random rand, int x, int y, int z) {
        return true;
    }

    public void func_149853_b(World world, Random rand, int x, int y, int z) {
        int meta = world.func_72805_g(x, y, z);
        int age = Math.min(2, func_149987_c(meta) + 1);
        world.func_72921_c(x, y, z, age << 2 | meta & 3, 2);
    }
}
