/*
 * Single-method callback taking the activating player and returning a boolean.
 */
package com.telronex.CrystalMod.common.util;

import net.minecraft.entity.player.EntityPlayer;

public interface IBlockActivate {

	public boolean onActivated(EntityPlayer player);
}
