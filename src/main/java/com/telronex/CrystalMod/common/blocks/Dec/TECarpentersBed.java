package com.telronex.CrystalMod.common.blocks.Dec;

/**
 * Tile of the decorative bed.
 */
public class TECarpentersBed extends TEBase
{
}
