/*
 * Holds no state or behaviour; BlockWindMillBase creates one for every base block.
 */
package com.telronex.CrystalMod.common.tileentity.machines.windmill;

import net.minecraft.tileentity.TileEntity;

public class TileEntityWindMillBase extends TileEntity {
}
