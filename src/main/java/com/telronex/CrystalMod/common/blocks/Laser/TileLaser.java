package com.telronex.CrystalMod.common.blocks.Laser;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the laser block; it keeps no state of its own.
 */
public class TileLaser extends TileEntity
{
}
