package com.telronex.CrystalMod.common.tileentity.machines.spaceprojector;

import net.minecraft.client.gui.GuiScreen;

/**
 * Screen of the space chamber details.
 */
public class GuiChamberDetails extends GuiScreen {
}
