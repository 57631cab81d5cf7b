package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

/**
 * One conduit inside a conduit bundle.
 */
public interface IConduit
{
}
