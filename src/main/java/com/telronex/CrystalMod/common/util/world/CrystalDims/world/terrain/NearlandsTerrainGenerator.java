/*
 * Adds nothing to the generator it extends, so every behaviour is inherited.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.world.terrain;

public class NearlandsTerrainGenerator extends NormalTerrainGenerator
{
}
