package com.telronex.CrystalMod.common.blocks.dynamicTank;

/**
 * Per-tank entry of CrystalMod.dynamicInventories, which the server clears when it stops.
 */
public class DynamicTankCache
{
}
