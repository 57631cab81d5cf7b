package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.gui;

import net.minecraft.client.renderer.Tessellator;

/**
 * The icons of the machine screens, each a 16x16 cell of the widget sheet.
 */
public enum IconEIO
{
	/**
	 * x and y are the cell's top-left pixel on the sheet, on a 16-pixel grid.
	 */
	TICK(0, 0), CROSS(16, 0), ADD_BUT(32, 0), MINUS_BUT(48, 0), ROUND_ROBIN(64, 0), FILTER_WHITELIST(80, 0), FILTER_BLACKLIST(96, 0),
	BUTTON(0, 16), BUTTON_DOWN(16, 16);

	private static final double SHEET_SIZE = 256.0D;

	public final int x;
	public final int y;

	private IconEIO(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	/** Adds the icon stretched over the given rectangle; doDraw wraps it in its own batch. */
	public void renderIcon(double x, double y, double width, double height, double zLevel, boolean doDraw)
	{
		Tessellator tes = Tessellator.field_78398_a;
		// Without doDraw, the caller must have started the batch and must finish it.
		if (doDraw)
		{
			tes.func_78382_b();
		}
		// Texture coordinates run from 0 to 1. For example, ADD_BUT spans u from 32/256 = 0.125 to
		// 48/256 = 0.1875.
		double minU = this.x / SHEET_SIZE, maxU = (this.x + 16) / SHEET_SIZE;
		double minV = this.y / SHEET_SIZE, maxV = (this.y + 16) / SHEET_SIZE;
		// Corners go bottom-left, bottom-right, top-right, top-left, with y and v both growing
		// downward.
		tes.func_78374_a(x, y + height, zLevel, minU, maxV);
		tes.func_78374_a(x + width, y + height, zLevel, maxU, maxV);
		tes.func_78374_a(x + width, y, zLevel, maxU, minV);
		tes.func_78374_a(x, y, zLevel, minU, minV);
		if (doDraw)
		{
			tes.func_78381_a();
		}
	}
}
