package com.telronex.CrystalMod.common.entities.PowerNetwork;

/**
 * Event handler of the power networks, registered on both event buses; it reacts to no events
 * yet.
 */
public class PowerNetworkManager {
}
