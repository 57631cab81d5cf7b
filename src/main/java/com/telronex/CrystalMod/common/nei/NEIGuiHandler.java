package com.telronex.CrystalMod.common.nei;

import codechicken.nei.api.INEIGuiAdapter;

/**
 * The mod's GUI adapter for the recipe viewer. The mod's screens need no special layout
 * handling, so it changes nothing of the adapter's defaults.
 */
public class NEIGuiHandler extends INEIGuiAdapter
{
    /**
     * A single shared instance; it holds no state.
     */
    public static final NEIGuiHandler instance = new NEIGuiHandler();
}
