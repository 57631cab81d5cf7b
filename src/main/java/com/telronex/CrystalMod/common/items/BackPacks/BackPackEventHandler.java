package com.telronex.CrystalMod.common.items.BackPacks;

/**
 * Registered on the Forge event bus; it subscribes to no event.
 */
public class BackPackEventHandler {
}
