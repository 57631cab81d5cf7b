/*
 * Declares an empty class with no fields or methods.
 */
package com.telronex.CrystalMod.common.entities.Minions.blocks;

public class BlockMinionBed {
}
