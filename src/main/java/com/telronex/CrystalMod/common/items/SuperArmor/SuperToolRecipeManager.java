package com.telronex.CrystalMod.common.items.SuperArmor;

/**
 * Registered on the Forge event bus; it subscribes to no event.
 */
public class SuperToolRecipeManager {
}
