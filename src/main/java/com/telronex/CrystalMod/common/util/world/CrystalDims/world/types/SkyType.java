/*
 * Names three sky variants as enum constants, with no attached behaviour.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.world.types;

public enum SkyType
{
	SKY_NORMAL,
	SKY_ENDER,
	SKY_INFERNO;
}
