// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

/** Read access to blocks (a world, or a view of one). */
public interface IBlockAccess {
    /** The block at a position (air when none). */
    Block func_147439_a(int x, int y, int z);

    /** The tile entity at a position, or null. */
    TileEntity func_147438_o(int x, int y, int z);

    /** The metadata at a position. */
    int func_72805_g(int x, int y, int z);

    /** Whether the position holds air. */
    boolean func_147437_c(int x, int y, int z);

    /** The strong redstone power a position gives toward a side. */
    int func_72879_k(int x, int y, int z, int side);

    /** The combined light value used for drawing. */
    int func_72802_i(int x, int y, int z, int minBlockLight);

    BiomeGenBase func_72807_a(int x, int z);

    /** The height of the world. */
    int func_72800_K();

    boolean func_72806_N();

    boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default);
}
