/*
 * Adds nothing to the farm container, so it keeps the same slots and shift-click moves.
 */
package com.telronex.CrystalMod.common.entities.Minions.worksites.gui;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerWorksiteAnimalFarm extends ContainerWorksite {

	public ContainerWorksiteAnimalFarm(EntityPlayer player, int x, int y, int z) {
		super(player, x, y, z);
	}
}
