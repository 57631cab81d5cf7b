package com.telronex.CrystalMod.common.items.Jetpack3.events;

/**
 * Registered on an event bus; it subscribes to no event.
 */
public class JPEntityInteractHandler {
}
