package com.telronex.CrystalMod.common.util.Events.PortalGun;

/**
 * Tick listener for portal gun portals, registered on the FML bus. The mod has no portal gun
 * item at present, so no portals exist for it to tick.
 */
public class PortalTickHandler {
}
