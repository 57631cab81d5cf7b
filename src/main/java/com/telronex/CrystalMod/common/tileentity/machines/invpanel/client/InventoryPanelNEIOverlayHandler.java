package com.telronex.CrystalMod.common.tileentity.machines.invpanel.client;

import codechicken.nei.recipe.DefaultOverlayHandler;

/**
 * Moves NEI crafting recipes into the inventory panel's grid, which sits where a crafting table's
 * does, so the default slot mapping applies.
 */
public class InventoryPanelNEIOverlayHandler extends DefaultOverlayHandler {
}
