package com.telronex.CrystalMod.common.tileentity.Storage.AutoCraft;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * A container with no slots, for screens that show no inventory.
 */
public class ContainerNull extends Container {

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Always usable. It has no slots and only backs a crafting grid.
		return true;
	}
}
