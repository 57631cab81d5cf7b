package com.telronex.CrystalMod.common.tileentity.machines.multiblock.energycore;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Screen of a particle generator.
 */
public class GUIParticleGenerator extends GuiScreen {

	public GUIParticleGenerator(TileParticleGenerator generator, EntityPlayer player) {
	}
}
