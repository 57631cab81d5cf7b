package com.telronex.CrystalMod.common.items.Jetpack3;

/**
 * The exhaust a jetpack shows. The ordinal is the damage value of the matching particle item.
 */
public enum ParticleType {
	/**
	 * The ordinals are stored as damage values and in "Particle". Only append new types.
	 */
	DEFAULT, SMOKE;
}
