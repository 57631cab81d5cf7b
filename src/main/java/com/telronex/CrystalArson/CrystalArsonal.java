/*
 * Empty class with no fields or methods, so it has no behavior.
 */
package com.telronex.CrystalArson;

public class CrystalArsonal {
}
