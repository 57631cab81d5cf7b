package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

/**
 * Kept by CrystalMod for the conduit screens; GuiHandler opens them itself, so this holds no
 * state.
 */
public class ConduitGuiHandler
{
}
