/*
 * Mutable static flags shared program-wide, each false until some code assigns it.
 */
package com.telronex.CrystalMod.common.util;

public class LoadedMods {

	public static boolean isOverLanderLoaded = false;
	public static boolean isMorphLoaded = false;
	public static boolean isPHCLoaded = false;
	public static boolean isTELoaded = false;
	public static boolean isEIOLoaded = false;
}
