package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

/**
 * Forge event handler for the crystal wrench on conduits; it subscribes to no event yet.
 */
public class CWrenchEvents
{
}
