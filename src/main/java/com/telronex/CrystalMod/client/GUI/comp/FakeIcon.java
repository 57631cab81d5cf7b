package com.telronex.CrystalMod.client.GUI.comp;

import net.minecraft.util.IIcon;

/**
 * An icon that is a region of a texture sheet the caller binds itself, rather than a part of the
 * block or item atlas.
 */
public class FakeIcon implements IIcon {

	/** The size of the sheets createSheetIcon measures against. */
	private static final int SHEET_SIZE = 256;

	private final float minU, maxU, minV, maxV;
	private final int width, height;

	public FakeIcon(float minU, float maxU, float minV, float maxV, int width, int height) {
		this.minU = minU;
		this.maxU = maxU;
		this.minV = minV;
		this.maxV = maxV;
		this.width = width;
		this.height = height;
	}

	/**
	 * The region at (x, y) of the given size on a 256 by 256 sheet.
	 */
	public static FakeIcon createSheetIcon(int x, int y, int width, int height) {
		// Coordinates are in pixels of the sheet. For example, x = 16 and width = 16 give minU
		// 0.0625 and maxU 0.125.
		return new FakeIcon((float) x / SHEET_SIZE, (float) (x + width) / SHEET_SIZE, (float) y / SHEET_SIZE, (float) (y + height) / SHEET_SIZE, width, height);
	}

	public int func_94211_a() {
		return width;
	}

	public int func_94216_b() {
		return height;
	}

	public float func_94209_e() {
		return minU;
	}

	public float func_94212_f() {
		return maxU;
	}

	public float func_94206_g() {
		return minV;
	}

	public float func_94210_h() {
		return maxV;
	}

	public float func_94214_a(double u) {
		// u runs from 0 to 16 across the region. With minU 0.0625 and maxU 0.125, u = 8 gives
		// 0.09375, the region's middle.
		return minU + (maxU - minU) * ((float) u / 16.0F);
	}

	public float func_94207_b(double v) {
		return minV + (maxV - minV) * ((float) v / 16.0F);
	}

	public String func_94215_i() {
		return "";
	}
}
