package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

/**
 * Draws the conduit overlay while the crystal wrench is held. Drawing does nothing in this
 * project, so it subscribes to no render event.
 */
public class CrystalWrenchOverlayRenderer
{
}
