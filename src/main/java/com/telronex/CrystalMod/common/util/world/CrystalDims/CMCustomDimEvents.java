package com.telronex.CrystalMod.common.util.world.CrystalDims;

/**
 * World listener of the custom dimensions, registered on both buses. Their registration is done
 * when the server has started (ModDimensions.initDimensions), so no event needs handling here.
 */
public class CMCustomDimEvents {
}
