/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.telronex.CrystalMod.common.util;

public interface IMultiBlock {
}
