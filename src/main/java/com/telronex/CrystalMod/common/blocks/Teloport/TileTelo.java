package com.telronex.CrystalMod.common.blocks.Teloport;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the teleporter block; it keeps no state of its own.
 */
public class TileTelo extends TileEntity
{
}
