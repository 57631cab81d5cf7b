package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.render;

/**
 * Draws one kind of conduit; the proxy hands out the renderer for a conduit.
 */
public interface ConduitRenderer
{
}
