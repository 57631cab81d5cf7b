package com.telronex.CrystalMod.common.blocks.Dec;

/**
 * Client handler for the decorative icons; icons are textures, which this project does not load.
 */
public class IconRegistry
{
}
