package com.telronex.CrystalMod.client;

/**
 * The client-side event handler that EventList registers on the Forge bus. Nothing in the mod
 * says which events it handles, so it has no handler methods yet.
 */
public class RandomClientEvents {
}
