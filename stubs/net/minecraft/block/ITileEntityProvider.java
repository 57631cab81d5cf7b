// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A block that has a tile entity. */
public interface ITileEntityProvider {
    TileEntity func_149915_a(World world, int meta);
}
