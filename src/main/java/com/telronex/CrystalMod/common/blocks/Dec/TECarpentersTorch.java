package com.telronex.CrystalMod.common.blocks.Dec;

/**
 * Tile of the decorative torch.
 */
public class TECarpentersTorch extends TEBase
{
}
