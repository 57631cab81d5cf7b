package com.telronex.CrystalMod.common.blocks.Dec;

/**
 * Handler registered on the decorative channel; no decorative packet exists yet.
 */
public class DecPacketHandler
{
}
