package com.telronex.CrystalMod.common.blocks.OpHub;

import net.minecraft.tileentity.TileEntity;

/**
 * Marks a block as an op hub; BlockOpHub answers clicks only where this tile is present. It keeps
 * no state.
 */
public class TileOpHub extends TileEntity
{
}
