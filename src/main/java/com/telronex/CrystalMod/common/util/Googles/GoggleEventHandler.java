package com.telronex.CrystalMod.common.util.Googles;

/**
 * Client listener of the goggles, registered on the FML bus. The mod has no goggles item at
 * present, so it has nothing to handle.
 */
public class GoggleEventHandler {
}
