/*
 * Draws a unit cube at a block position by handing each face that passes the block's side check to
 * every given face renderer. One shared instance holds the override texture, which stays in effect
 * for all later calls until it is set back to null.
 */
package com.telronex.CrystalMod.common.blocks.MegaTank;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Draws a block as a cube whose faces are handed to face renderers; an override texture, while
 * set, replaces the block's own icons.
 */
public class CustomCubeRenderer
{
	public static final CustomCubeRenderer instance = new CustomCubeRenderer();

	private IIcon overrideTexture;

	public void setOverrideTexture(IIcon overrideTexture)
	{
		this.overrideTexture = overrideTexture;
	}

	public void renderBlock(IBlockAccess blockAccess, Block block, int x, int y, int z, IRenderFace... renderers)
	{
		CustomRenderBlocks rb = new CustomRenderBlocks(blockAccess);
		int meta = blockAccess.func_72805_g(x, y, z);
		BoundingBox bb = new BoundingBox(x, y, z, x + 1, y + 1, z + 1);
		for (ForgeDirection face : ForgeDirection.VALID_DIRECTIONS)
		{
			// Faces that the block's func_149646_a rejects for the neighbouring position are
			// skipped entirely.
			if (!block.func_149646_a(blockAccess, x + face.offsetX, y + face.offsetY, z + face.offsetZ, face.ordinal()))
			{
				continue;
			}
			IIcon icon = overrideTexture != null ? overrideTexture : block.func_149691_a(face.ordinal(), meta);
			for (IRenderFace renderer : renderers)
			{
				// A fresh vertex list is built for each renderer, so one renderer changing its
				// vertices cannot affect the next.
				renderer.renderFace(rb, face, block, x, y, z, icon, RenderUtil.getFaceVertices(bb, face, icon), false);
			}
		}
	}
}
