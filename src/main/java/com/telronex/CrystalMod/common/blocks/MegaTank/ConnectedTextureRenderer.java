/*
 * Face renderer that sends a face's vertices to the shared tessellator. When an edge texture is
 * set, it then has RenderUtil draw that texture over the same face if a side neighbour differs.
 * Metadata matching stays lenient until setMatchMeta(true) is called.
 */
package com.telronex.CrystalMod.common.blocks.MegaTank;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Face renderer for connected textures: draws the face, then the edge texture along each edge
 * whose neighbour does not join this block.
 */
public class ConnectedTextureRenderer implements IRenderFace, IConnectedTextureRenderer
{
	private boolean matchMeta = false;
	private IIcon edgeTexture;

	public void setMatchMeta(boolean matchMeta)
	{
		this.matchMeta = matchMeta;
	}

	public void setEdgeTexture(IIcon edgeTexture)
	{
		this.edgeTexture = edgeTexture;
	}

	@Override
	public boolean matchesMetadata(int metadata, int neighborMetadata)
	{
		// With matchMeta false, any pair matches; with true, metadata 2 against 3 does not match.
		return !matchMeta || metadata == neighborMetadata;
	}

	@Override
	public void renderFace(CustomRenderBlocks renderer, ForgeDirection dir, Block block, double x, double y, double z, IIcon icon, List<Vertex> vertices, boolean rotate)
	{
		Tessellator tes = Tessellator.field_78398_a;
		for (Vertex v : vertices)
		{
			tes.func_78374_a(v.xyz.x, v.xyz.y, v.xyz.z, v.u, v.v);
		}
		if (edgeTexture != null && renderer != null)
		{
			// Coordinates are cut to ints, and forceAllEdges false keeps the neighbour test in
			// force; with a null renderer, no edge is drawn.
			RenderUtil.renderConnectedTextureFace(renderer.blockAccess, block, (int) x, (int) y, (int) z, dir, edgeTexture, false);
		}
	}
}
