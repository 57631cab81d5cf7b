/*
 * Describes a pattern by unique tag, display name and a client-only icon.
 */
package com.telronex.CrystalMod.common.util;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.IIcon;

public interface IFillerPattern {

	public String getUniqueTag();
	
	@SideOnly(Side.CLIENT)
	public IIcon getIcon();
	
	public String getDisplayName();
}
