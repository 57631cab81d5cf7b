package com.telronex.CrystalMod.common.items.Tools.Bat;

/**
 * Registered on the Forge event bus; it subscribes to no event.
 */
public class BatHelper {
}
