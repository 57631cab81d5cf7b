package com.telronex.CrystalMod.common.util;

import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

public class RenderUtils {

	/** The size of one model pixel: models are built in sixteenths of a block. */
	public static final float normalRFloat = 0.0625F;

	/**
	 * Turns the light map off, so what is drawn next is fully bright.
	 */
	public static void disableLightmap() {
		// Switches to the light map texture unit, turns its texturing off, then returns to the
		// default unit so later texture calls hit the main texture.
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}

	public static void enableLightmap() {
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}
}
