/*
 * Container that adds no slots and whose only override returns true for any player passed in.
 */
package com.telronex.CrystalMod.common.tileentity.xp.oblisk;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public class ContainerExperianceObelisk extends Container {

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return true;
	}

}
