package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.power.CU;

/**
 * A CU-powered tile that receives power.
 */
public interface ICUInternalPowerReceiver extends ICUInternalPoweredTile
{
}
