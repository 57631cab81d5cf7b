// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Carves ravines: rarely a chunk starts a long, narrow and deep cut. */
public class MapGenRavine extends MapGenBase {
    protected void func_151538_a(World world, int cx, int cz, int chunkX, int chunkZ, Block[] blocks) {
        if (blocks == null || field_75038_b.nextInt(50) != 0) return;
        Random rand = field_75038_b;
        double x = cx * 16 + rand.nextInt(16);
        double y = 20 + rand.nextInt(30);
        double z = cz * 16 + rand.nextInt(16);
        float yaw = rand.nextFloat() * (float) Math.PI * 2.0F;
        int length = 60 + rand.nextInt(40);
        double depth = 6.0D + rand.nextDouble() * 6.0D;
        for (int step = 0; step < length; ++step) {
            x += Math.cos(yaw);
            z += Math.sin(yaw);
            yaw += (rand.nextFloat() - 0.5F) * 0.1F;
            double width = 1.0D + 2.0D * Math.sin(Math.PI * step / length);
            MapGenCaves.carve(blocks, chunkX, chunkZ, x, y, z, width, depth);
        }
    }
}
