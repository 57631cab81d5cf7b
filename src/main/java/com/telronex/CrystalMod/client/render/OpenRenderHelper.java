/*
 * Draws axis-aligned cubes face by face, using either a Block's icons or one override icon.
 * renderCube draws through the class's own shared RenderBlocks and wraps its work in a GL matrix
 * push and pop. It sets white colour and a normal for each face, and puts all six faces in one
 * Tessellator batch. renderWorldCube instead draws through a renderer the caller supplies and
 * makes no GL, normal or Tessellator calls of its own, so that state is left to the caller.
 */
package com.telronex.CrystalMod.client.render;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;

import org.lwjgl.opengl.GL11;

@SuppressWarnings("unused")
public class OpenRenderHelper {
	/**
	 * Every renderCube call shares this renderer, and each call resets its bounds before drawing.
	 */
	public static RenderBlocks renderBlocks = new RenderBlocks();
	/**
	 * Same as the ten-argument overload with meta 0, so icons come from the block's meta-0
	 * textures.
	 */
	public static void renderCube(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Block block, IIcon overrideTexture)
    {
        renderCube(minX, minY, minZ, maxX, maxY, maxZ, block, overrideTexture,0);
    }
	
	public static void renderCube(double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Block block, IIcon overrideTexture, int meta)
    {
        GL11.glPushMatrix();

        Tessellator t = Tessellator.field_78398_a;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Bounds are set on the shared renderer before any face is drawn, so each face uses this
        // call's box.
        renderBlocks.func_147782_a(minX, minY, minZ, maxX, maxY, maxZ);

        IIcon useTexture;

        t.func_78382_b();
        t.func_78369_a(1.0F, 250.0F, 250.0F, 250.0F);
        // Each face picks its icon by side index 0 to 5 and by meta. If an override is given, all
        // six faces share it instead.
        useTexture = overrideTexture != null ? overrideTexture : block.func_149691_a(0, meta);

        // The normal for face 0 points down (0,-1,0); the following faces use up, -z, +z, -x and
        // +x, in that order.
        t.func_78375_b(0.0F, -1F, 0.0F);
        renderBlocks.func_147768_a(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149691_a(1, meta);

        t.func_78375_b(0.0F, 1.0F, 0.0F);
        renderBlocks.func_147806_b(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149691_a(2, meta);

        t.func_78375_b(0.0F, 0.0F, -1F);
        renderBlocks.func_147761_c(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149691_a(3, meta);

        t.func_78375_b(0.0F, 0.0F, 1.0F);
        renderBlocks.func_147734_d(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149691_a(4, meta);

        t.func_78375_b(-1F, 0.0F, 0.0F);
        renderBlocks.func_147798_e(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149691_a(5, meta);

        t.func_78375_b(1.0F, 0.0F, 0.0F);
        renderBlocks.func_147764_f(block, 0.0D, 0.0D, 0.0D, useTexture);

        // Closes the batch opened above, so all six faces are drawn together before the matrix is
        // popped.
        t.func_78381_a();

        GL11.glPopMatrix();
    }

    public static void renderWorldCube(RenderBlocks renderer, double minX, double minY, double minZ, double maxX, double maxY, double maxZ, Block block, IIcon overrideTexture)
    {
        renderer.func_147782_a(minX, minY, minZ, maxX, maxY, maxZ);

        IIcon useTexture;

        // Unless overridden, icons here come from the one-argument side lookup, which takes no
        // meta.
        useTexture = overrideTexture != null ? overrideTexture : block.func_149733_h(0);
        renderer.func_147768_a(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149733_h(1);
        renderer.func_147806_b(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149733_h(2);
        renderer.func_147761_c(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149733_h(3);
        renderer.func_147734_d(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149733_h(4);
        renderer.func_147798_e(block, 0.0D, 0.0D, 0.0D, useTexture);

        useTexture = overrideTexture != null ? overrideTexture : block.func_149733_h(5);
        renderer.func_147764_f(block, 0.0D, 0.0D, 0.0D, useTexture);
    }
}
