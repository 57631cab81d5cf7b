package com.telronex.CrystalMod.common.util.helpers;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.FluidStack;

/**
 * Drawing helpers for GUIs and tile renderers.
 */
public class RenderHelper {

	/**
	 * Fills the rectangle with the fluid's still texture, tiled in 16-pixel squares.
	 */
	public static void drawFluid(int x, int y, int z, FluidStack fluid, int width, int height) {
		// Nothing is drawn for a missing fluid or icon, so callers need not check.
		if (fluid == null || fluid.getFluid() == null) {
			return;
		}
		IIcon icon = fluid.getFluid().getStillIcon();
		if (icon == null) {
			return;
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
		Tessellator tess = Tessellator.field_78398_a;
		tess.func_78382_b();
		// Each square is cut at the rectangle's edge: a width of 40 gives squares 16, 16 and 8
		// wide.
		for (int dx = 0; dx < width; dx += 16) {
			for (int dy = 0; dy < height; dy += 16) {
				int w = Math.min(16, width - dx);
				int h = Math.min(16, height - dy);
				// The texture is cut to the same size, so a partial square shows part of the icon
				// rather than a squeezed whole.
				double u1 = icon.func_94214_a(w);
				double v1 = icon.func_94207_b(h);
				tess.func_78374_a(x + dx, y + dy + h, z, icon.func_94209_e(), v1);
				tess.func_78374_a(x + dx + w, y + dy + h, z, u1, v1);
				tess.func_78374_a(x + dx + w, y + dy, z, u1, icon.func_94206_g());
				tess.func_78374_a(x + dx, y + dy, z, icon.func_94209_e(), icon.func_94206_g());
			}
		}
		tess.func_78381_a();
	}

	/**
	 * Draws the block as it would stand at (x, y, z) in the world, in the given render pass.
	 */
	public static void renderStaticBlock(Block block, int x, int y, int z, int pass) {
		// A block that draws nothing in this pass is skipped before any texture is bound.
		if (!block.canRenderInPass(pass)) {
			return;
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
		// The renderer works on the client world, so what stands around (x, y, z) there can change
		// which faces are drawn.
		RenderBlocks renderer = new RenderBlocks(Minecraft.func_71410_x().field_71441_e);
		Tessellator tess = Tessellator.field_78398_a;
		tess.func_78382_b();
		renderer.func_147805_b(block, x, y, z);
		tess.func_78381_a();
	}
}
