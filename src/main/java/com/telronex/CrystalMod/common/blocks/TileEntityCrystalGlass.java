package com.telronex.CrystalMod.common.blocks;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile entity registered for crystal glass; it keeps no state of its own.
 */
public class TileEntityCrystalGlass extends TileEntity
{
}
