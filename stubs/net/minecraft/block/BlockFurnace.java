// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.world.World;

/** A furnace (lit or not) with its tile entity. */
public class BlockFurnace extends BlockContainer {
    private final boolean field_149932_b;
    private static boolean field_149934_M;

    protected BlockFurnace(boolean lit) {
        super(Material.field_151576_e);
        this.field_149932_b = lit;
    }

    /** Swaps the furnace at a position to the lit or unlit block, keeping its tile entity and facing. */
    public static void func_149931_a(boolean lit, World world, int x, int y, int z) {
        int meta = world.func_72805_g(x, y, z);
        TileEntity tile = world.func_147438_o(x, y, z);
        field_149934_M = true;
        world.func_147449_b(x, y, z, lit ? net.minecraft.init.Blocks.field_150470_am : net.minecraft.init.Blocks.field_150460_al);
        field_149934_M = false;
        world.func_72921_c(x, y, z, meta, 2);
        if (tile != null) {
            tile.func_145829_t();
            world.func_147455_a(x, y, z, tile);
        }
    }

    /**
     * Unlike the host, the furnace's items are not dropped when it breaks.
     */
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (!field_149934_M) super.func_149749_a(world, x, y, z, block, meta);
    }

    /** Turns the furnace (its metadata is the side it faces, 2-5) about an axis; false if it would face up or down. */
    public boolean rotateBlock(World world, int x, int y, int z, net.minecraftforge.common.util.ForgeDirection axis) {
        int facing = world.func_72805_g(x, y, z);
        if (facing < 2 || facing > 5) return false;
        int turned = net.minecraftforge.common.util.ForgeDirection.getOrientation(facing).getRotation(axis).ordinal();
        if (turned < 2 || turned > 5 || turned == facing) return false;
        return world.func_72921_c(x, y, z, turned, 3);
    }

    public TileEntity func_149915_a(World world, int meta) {
        return new TileEntityFurnace();
    }
}
