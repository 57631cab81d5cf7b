package com.telronex.CrystalMod.common.tileentity.events;

/**
 * Client-side event handler for the mod's tile entities, registered on both buses. None of the
 * tile entities needs a client event at present, so it subscribes to nothing.
 */
public class TileEntityEventsClient {
}
