package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU;

/**
 * Capacitor installed in a CU-powered machine.
 */
public interface ICUCapacitor
{
}
