/*
 * Four constants, IN, OUT, INOUT and UNUSED, with no fields or methods of their own.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.lib;

public enum InventoryType 
{
    IN,
    OUT,
    INOUT,
    UNUSED
}
