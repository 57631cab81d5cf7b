package com.telronex.CrystalMod.common.util.world.CDem;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile of a crystal void portal block. It holds no data and does not tick.
 */
public class TileEntityCPortal extends TileEntity
{
    @Override
    public boolean canUpdate()
    {
        // False keeps the world from updating this tile every tick.
        return false;
    }
}
