package com.telronex.CrystalMod.common.util.world.CrystalDims;

/**
 * Server tick listener of the custom dimensions, registered on the FML bus. The dimensions use
 * no energy at present, so there is nothing for it to do each tick.
 */
public class DimensionTickEvent {
}
