package com.telronex.CrystalMod.api.backpacks;

/**
 * Marks the server side of an open backpack screen, whose contents are resent every tick.
 */
public interface IBackpackContainer {
}
