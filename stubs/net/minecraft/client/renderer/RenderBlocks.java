// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockStairs;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/** Draws blocks; it keeps its settings (texture override, bounds), nothing is drawn here. */
public class RenderBlocks {
    /** The world the blocks are drawn from. */
    public IBlockAccess field_147845_a;
    /** The texture that replaces the block's own, or null. */
    public IIcon field_147840_d;
    /** The bounds of the next faces. */
    public double field_147859_h;
    public double field_147861_i;
    public double field_147855_j;
    public double field_147857_k;
    public double field_147851_l;
    public double field_147853_m;

    public RenderBlocks() {
    }

    public RenderBlocks(IBlockAccess world) {
        this.field_147845_a = world;
    }

    public void func_147757_a(IIcon icon) {
        field_147840_d = icon;
    }

    public void func_147771_a() {
        field_147840_d = null;
    }

    public boolean func_147744_b() {
        return field_147840_d != null;
    }

    public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Always applied; the real renderer skips this while its bounds are locked.
        field_147859_h = minX;
        field_147861_i = maxX;
        field_147855_j = minY;
        field_147857_k = maxY;
        field_147851_l = minZ;
        field_147853_m = maxZ;
    }

    /** Draws a block as an item. */
    public void func_147800_a(Block block, int metadata, float brightness) {
    }

    /** Draws a full block in the world; gives whether anything was drawn. */
    public boolean func_147784_q(Block block, int x, int y, int z) {
        // These always give true here; the real ones give false when no face is drawn.
        return true;
    }

    /** Draws a block in the world by its render type; gives whether anything was drawn. */
    public boolean func_147805_b(Block block, int x, int y, int z) {
        return true;
    }

    public boolean func_147722_a(BlockStairs block, int x, int y, int z) {
        return true;
    }

    public boolean func_147735_a(BlockFence block, int x, int y, int z) {
        return true;
    }

    /** Draws the bottom, top, north, south, west and east faces. */
    public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
    }

    public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
    }
}
