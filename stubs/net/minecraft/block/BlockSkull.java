// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.world.World;

/** A mob head on a block with its tile entity. */
public class BlockSkull extends BlockContainer {
    protected BlockSkull() {
        super(Material.field_151594_q);
        func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.5F, 0.75F);
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntitySkull();
    }

    private static boolean witherSkull(World world, int x, int y, int z) {
        if (world.func_147439_a(x, y, z) != Blocks.field_150465_bP) return false;
        TileEntity t = world.func_147438_o(x, y, z);
        return t instanceof TileEntitySkull && ((TileEntitySkull) t).func_145904_a() == 1;
    }

    /**
     * A wither skull placed on top of a T of soul sand with wither skulls on its three upper blocks
     * (along x or z) uses them up and summons the wither ("WitherBoss").
     */
    public void func_149965_a(World world, int x, int y, int z, TileEntitySkull skull) {
        // The host also refuses on peaceful difficulty; this stub summons at any difficulty.
        if (skull.func_145904_a() != 1 || y < 2 || world.field_72995_K) return;
        for (int axis = 0; axis < 2; axis++) {
            int dx = axis == 0 ? 1 : 0, dz = axis == 0 ? 0 : 1;
            for (int off = -2; off <= 0; off++) {
                int cx = x + dx * (off + 1), cz = z + dz * (off + 1);
                boolean skulls = witherSkull(world, cx - dx, y, cz - dz) && witherSkull(world, cx, y, cz) && witherSkull(world, cx + dx, y, cz + dz);
                boolean sand = world.func_147439_a(cx - dx, y - 1, cz - dz) == Blocks.field_150425_aM && world.func_147439_a(cx, y - 1, cz) == Blocks.field_150425_aM
                        && world.func_147439_a(cx + dx, y - 1, cz + dz) == Blocks.field_150425_aM && world.func_147439_a(cx, y - 2, cz) == Blocks.field_150425_aM;
                if (!skulls || !sand) continue;
                for (int i = -1; i <= 1; i++) {
                    world.func_147465_d(cx + dx * i, y, cz + dz * i, Blocks.field_150350_a, 0, 2);
                    world.func_147465_d(cx + dx * i, y - 1, cz + dz * i, Blocks.field_150350_a, 0, 2);
                }
                world.func_147465_d(cx, y - 2, cz, Blocks.field_150350_a, 0, 2);
                Entity wither = EntityList.func_75620_a("WitherBoss", world);
                if (wither != null) {
                    wither.func_70012_b(cx + 0.5D, y - 1.45D, cz + 0.5D, axis == 0 ? 0.0F : 90.0F, 0.0F);
                    // Unlike the host, no spawn charge-up is started.
                    world.func_72838_d(wither);
                }
                return;
            }
        }
    }
}
