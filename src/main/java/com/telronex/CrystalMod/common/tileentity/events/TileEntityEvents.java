package com.telronex.CrystalMod.common.tileentity.events;

/**
 * Event handler for the mod's tile entities, registered on both buses. None of the tile
 * entities needs a common event at present, so it subscribes to nothing.
 */
public class TileEntityEvents {
}
