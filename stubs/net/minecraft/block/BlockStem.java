// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/** A pumpkin or melon stem: metadata is its age (0-7). */
public class BlockStem extends Block implements IGrowable {
    private final Block field_149877_a;

    protected BlockStem(Block fruit) {
        super(Material.field_151585_k);
        this.field_149877_a = fruit;
        // Random ticks do not grow it here, unlike the host.
        func_149675_a(true);
    }

    public boolean func_149851_a(World world, int x, int y, int z, boolean isClient) {
        return world.func_72805_g(x, y, z) != 7;
    }

    public boolean func_149852_a(World world, Random rand, int x, int y, int z) {
        return true;
    }

    public void func_149853_b(World world, Random rand, int x, int y, int z) {
        int meta = Math.min(7, world.func_72805_g(x, y, z) + 2 + rand.nextInt(4));
        world.func_72921_c(x, y, z, meta, 2);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }
}
