/*
 * Declares an empty class with no fields or methods.
 */
package com.telronex.CrystalMod.common.blocks.dynamicTank;

public class Model3D {

}
