// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;

/** A small lake of a liquid block, sunk into the ground below the given position. */
public class WorldGenLakes extends WorldGenerator {
    private final Block liquid;

    public WorldGenLakes(Block liquid) {
        this.liquid = liquid;
    }

    public boolean func_76484_a(World world, Random random, int x, int y, int z) {
        while (y > 5 && world.func_147437_c(x, y, z)) {
            --y;
        }
        if (y <= 5) {
            return false;
        }
        // A flat disc here, unlike the real lake's deep rounded basin.
        int radius = 2 + random.nextInt(2);
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx * dx + dz * dz <= radius * radius) {
                    world.func_147465_d(x + dx, y, z + dz, liquid, 0, 2);
                    world.func_147468_f(x + dx, y + 1, z + dz);
                }
            }
        }
        return true;
    }
}
