/*
 * Names seven special options as enum constants, with no attached data or behaviour.
 */
package com.telronex.CrystalMod.common.util.world.CrystalDims.world.types;

public enum SpecialType
{
	SPECIAL_PEACEFUL,
	SPECIAL_EFFICIENCY,
	SPECIAL_EFFICIENCY_LOW,
	SPECIAL_SHELTER,
	SPECIAL_SEED,
	SPECIAL_SPAWN,
	SPECIAL_NOANIMALS;
}
