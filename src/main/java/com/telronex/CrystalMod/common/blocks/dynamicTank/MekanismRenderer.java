package com.telronex.CrystalMod.common.blocks.dynamicTank;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;

import org.lwjgl.opengl.GL11;

/**
 * Client drawing helpers.
 */
public class MekanismRenderer
{
	/**
	 * Called once in preInit on the client. Nothing needs preparing here: the icons are the
	 * blocks' own.
	 */
	public static void init()
	{
	}

	/**
	 * Front faces are culled, so only back faces draw. The GL state stays set until
	 * disableCullFace is called.
	 */
	public static void cullFrontFace()
	{
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glCullFace(GL11.GL_FRONT);
	}

	public static void disableCullFace()
	{
		GL11.glDisable(GL11.GL_CULL_FACE);
	}

	/** Draws the block's item form as a standard block with the given metadata. */
	public static void renderItem(RenderBlocks renderer, int metadata, Block block)
	{
		renderer.func_147800_a(block, metadata, 1.0F);
	}
}
