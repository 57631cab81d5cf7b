package com.telronex.CrystalMod.common.blocks.Dec;

/**
 * Forge event handler of the decorative blocks; it subscribes to no event yet.
 */
public class DecEventHandler
{
}
