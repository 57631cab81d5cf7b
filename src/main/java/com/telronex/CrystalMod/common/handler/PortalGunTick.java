package com.telronex.CrystalMod.common.handler;

/**
 * Tick listener of the portal gun, registered on the FML bus. The mod has no portal gun item at
 * present, so there is nothing for it to tick.
 */
public class PortalGunTick {
}
