// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/** What the player looks at: a block, its metadata, tile entity and the server's data of it. */
public interface IWailaDataAccessor {
    Block getBlock();

    int getMetadata();

    TileEntity getTileEntity();

    NBTTagCompound getNBTData();
}
