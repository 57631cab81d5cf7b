// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/** A fence: connects to fences, gates and solid blocks. */
public class BlockFence extends Block {
    private final String field_149827_a;

    public BlockFence(String texture, Material material) {
        // This collides as a full cube. Vanilla fences are 1.5 blocks high.
        super(material);
        this.field_149827_a = texture;
    }

    public boolean func_149662_c() {
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    public int func_149645_b() {
        return 11;
    }

    /** Whether the fence connects to the block at a position. */
    public boolean func_149826_e(IBlockAccess world, int x, int y, int z) {
        Block b = world.func_147439_a(x, y, z);
        return b == this || b instanceof BlockFenceGate || b.func_149688_o().func_76218_k() && b.func_149686_d() && b.func_149688_o() != Material.field_151572_C;
    }

}
