package com.telronex.CrystalMod.common.util;

import java.awt.Color;

public class ColorUtil {

	/**
	 * The colour as 0xRRGGBB, the form font drawing takes.
	 */
	public static int getRGB(Color color) {
		// Drops the alpha byte: opaque red 0xFFFF0000 becomes 0xFF0000.
		return color.getRGB() & 0xFFFFFF;
	}
}
