/*
 * Resizes each loaded emoticon image to a pixelSize-square ARGB image by drawing it scaled, with
 * the size fixed when the buffer is made.
 */
package com.telronex.CrystalMod.common.util.Email;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.IImageBuffer;

/**
 * Scales an emoticon image to the pack's pixel size (a square) when it is loaded.
 */
@SideOnly(Side.CLIENT)
public class EmoticonImageBuffer implements IImageBuffer {

	private final int pixelSize;

	public EmoticonImageBuffer(int pixelSize) {
		this.pixelSize = pixelSize;
	}

	@Override
	public BufferedImage func_78432_a(BufferedImage image) {
		// Null images, a size of zero or less, and images already the right size pass through
		// unchanged; size 16 with a 32x32 image draws a new 16x16 one.
		if (image == null || pixelSize <= 0 || (image.getWidth() == pixelSize && image.getHeight() == pixelSize)) {
			return image;
		}
		BufferedImage scaled = new BufferedImage(pixelSize, pixelSize, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = scaled.createGraphics();
		graphics.drawImage(image, 0, 0, pixelSize, pixelSize, null);
		graphics.dispose();
		return scaled;
	}

	@Override
	public void func_152634_a() {
	}
}
