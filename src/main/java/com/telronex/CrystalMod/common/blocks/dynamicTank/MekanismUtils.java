package com.telronex.CrystalMod.common.blocks.dynamicTank;

import net.minecraft.util.StatCollector;

/**
 * Static helpers only; nothing here keeps state.
 */
public class MekanismUtils
{
	/** The translation of the key in the current language. */
	public static String localize(String key)
	{
		return StatCollector.func_74838_a(key);
	}
}
