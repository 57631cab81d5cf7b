package com.telronex.CrystalMod.common.items.Builders;

/**
 * Registered on the Forge event bus on the client; it subscribes to no event.
 */
public class BuilderToolEventHandler {
}
