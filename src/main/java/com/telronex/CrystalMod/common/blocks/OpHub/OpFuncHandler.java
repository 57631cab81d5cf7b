package com.telronex.CrystalMod.common.blocks.OpHub;

/**
 * Event handler of the op hub functions, registered on the Forge and the FML bus. It subscribes
 * to no event yet.
 */
public class OpFuncHandler
{
}
