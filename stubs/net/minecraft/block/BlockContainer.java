// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block with a tile entity: the world creates it when the block is set and removes it when broken. */
public abstract class BlockContainer extends Block implements ITileEntityProvider {
    protected BlockContainer(Material material) {
        super(material);
        this.field_149758_A = true;
    }

    public void func_149726_b(World world, int x, int y, int z) {
        super.func_149726_b(world, x, y, z);
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        super.func_149749_a(world, x, y, z, block, meta);
        world.func_147475_p(x, y, z);
    }

    /** Passes a block event to the tile entity. */
    public boolean func_149696_a(World world, int x, int y, int z, int eventId, int eventParam) {
        super.func_149696_a(world, x, y, z, eventId, eventParam);
        TileEntity tile = world.func_147438_o(x, y, z);
        return tile != null && tile.func_145842_c(eventId, eventParam);
    }
}
