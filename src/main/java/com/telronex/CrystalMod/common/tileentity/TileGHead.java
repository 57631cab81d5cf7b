package com.telronex.CrystalMod.common.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * Tile of the golem head block. It holds no state; the head's facing is its metadata.
 */
public class TileGHead extends TileEntity {
}
