package com.telronex.CrystalMod.common.items.skulls;

/**
 * Registered on the Forge event bus on the client; it subscribes to no event.
 */
public class SkullEventHandler {
}
