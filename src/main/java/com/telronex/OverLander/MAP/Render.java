package com.telronex.OverLander.MAP;

import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

/**
 * Drawing helpers of the map, working on the currently bound texture.
 */
public class Render
{
	/** Size of the bar strip drawn by the four-argument drawTexturedRect. */
	public static final int BAR_WIDTH = 182;
	public static final int BAR_HEIGHT = 5;

	public static void setColour(int colour)
	{
		// Alpha is taken from the top byte: 0x80FF0000 gives red 1, green 0, blue 0, alpha 0.5,
		// while 0xFF0000 comes out fully transparent.
		GL11.glColor4f(((colour >> 16) & 255) / 255.0F, ((colour >> 8) & 255) / 255.0F, (colour & 255) / 255.0F, ((colour >> 24) & 255) / 255.0F);
	}

	/**
	 * Draws the rectangle x, y, w, h with the texture area u1, v1 to u2, v2 (0 to 1).
	 */
	public static void drawTexturedRect(double x, double y, double w, double h, double u1, double v1, double u2, double v2)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// Corners go bottom-left, bottom-right, top-right, top-left with y growing downward, so v2
		// is the bottom edge.
		tessellator.func_78374_a(x, y + h, 0.0D, u1, v2);
		tessellator.func_78374_a(x + w, y + h, 0.0D, u2, v2);
		tessellator.func_78374_a(x + w, y, 0.0D, u2, v1);
		tessellator.func_78374_a(x, y, 0.0D, u1, v1);
		tessellator.func_78381_a();
	}

	/**
	 * Draws a bar strip, BAR_WIDTH by BAR_HEIGHT pixels, at x, y from the pixel position u, v of a
	 * 256 by 256 texture.
	 */
	public static void drawTexturedRect(int x, int y, int u, int v)
	{
		// u 0 and v 64 give u from 0 to about 0.711 and v from 0.25 to about 0.270.
		drawTexturedRect(x, y, BAR_WIDTH, BAR_HEIGHT, u / 256.0D, v / 256.0D, (u + BAR_WIDTH) / 256.0D, (v + BAR_HEIGHT) / 256.0D);
	}
}
