package com.telronex.CrystalMod.api.energy;

/**
 * A tile that only takes CU energy.
 */
public interface ICMEnergyReceiver extends ICMEnergyHandler {
}
