// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world.gen;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Carves caves: now and then a chunk starts a winding tunnel of air through stone, dirt and grass. */
public class MapGenCaves extends MapGenBase {
    /**
     * This is a single unbranched tunnel started by about one chunk in twelve. Minecraft's caves
     * branch, add rooms and avoid cutting into water.
     */
    protected void func_151538_a(World world, int cx, int cz, int chunkX, int chunkZ, Block[] blocks) {
        if (blocks == null || field_75038_b.nextInt(12) != 0) return;
        Random rand = field_75038_b;
        double x = cx * 16 + rand.nextInt(16);
        double y = 8 + rand.nextInt(48);
        double z = cz * 16 + rand.nextInt(16);
        float yaw = rand.nextFloat() * (float) Math.PI * 2.0F;
        float pitch = (rand.nextFloat() - 0.5F) * 0.5F;
        int length = 40 + rand.nextInt(60);
        double radius = 1.5D + rand.nextDouble() * 1.5D;
        for (int step = 0; step < length; ++step) {
            x += Math.cos(yaw) * Math.cos(pitch);
            y += Math.sin(pitch);
            z += Math.sin(yaw) * Math.cos(pitch);
            yaw += (rand.nextFloat() - 0.5F) * 0.4F;
            pitch = pitch * 0.7F + (rand.nextFloat() - 0.5F) * 0.3F;
            carve(blocks, chunkX, chunkZ, x, y, z, radius, radius);
        }
    }

    /** Makes air of the ellipsoid around x, y, z where it falls in the chunk being made. */
    static void carve(Block[] blocks, int chunkX, int chunkZ, double x, double y, double z, double rh, double rv) {
        int height = blocks.length / 256;
        int bx = chunkX * 16, bz = chunkZ * 16;
        if (x + rh < bx || x - rh > bx + 16 || z + rh < bz || z - rh > bz + 16) return;
        for (int lx = 0; lx < 16; ++lx) {
            double dx = (bx + lx + 0.5D - x) / rh;
            if (dx * dx >= 1.0D) continue;
            for (int lz = 0; lz < 16; ++lz) {
                double dz = (bz + lz + 0.5D - z) / rh;
                if (dx * dx + dz * dz >= 1.0D) continue;
                for (int ly = Math.max(5, (int) (y - rv)); ly <= Math.min(height - 2, (int) (y + rv)); ++ly) {
                    double dy = (ly + 0.5D - y) / rv;
                    if (dx * dx + dy * dy + dz * dz >= 1.0D) continue;
                    int i = (lx * 16 + lz) * height + ly;
                    Block b = blocks[i];
                    if (b == null || b == Blocks.field_150357_h) continue;
                    Material m = b.func_149688_o();
                    if (m == Material.field_151576_e || m == Material.field_151578_c || m == Material.field_151577_b) {
                        // This stub always carves to air. Minecraft fills carved blocks below
                        // height 10 with lava.
                        blocks[i] = Blocks.field_150350_a;
                    }
                }
            }
        }
    }
}
