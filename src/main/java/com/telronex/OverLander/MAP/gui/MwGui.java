package com.telronex.OverLander.MAP.gui;

import net.minecraft.client.gui.GuiScreen;

/**
 * The full-screen map screen; while it is open the map is not drawn over the game.
 */
public class MwGui extends GuiScreen
{
}
