package com.telronex.CrystalMod.common.blocks.MegaTank;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Adds the six faces of a box, textured with one icon, to the tessellator.
 */
public class CubeRenderer
{
	public static void render(BoundingBox bb, IIcon icon)
	{
		render(bb, icon, null, null, false);
	}

	/**
	 * xForm, when given, is applied to every vertex; brightnessPerSide, when given, sets the
	 * brightness of each face by ForgeDirection ordinal.
	 */
	public static void render(BoundingBox bb, IIcon icon, VertexTransform xForm, float[] brightnessPerSide, boolean gl)
	{
		Tessellator tes = Tessellator.field_78398_a;
		for (ForgeDirection face : ForgeDirection.VALID_DIRECTIONS)
		{
			if (brightnessPerSide != null)
			{
				// Brightness is set before the face's vertices, so it applies to all four of them;
				// the value is cast to int.
				tes.func_78380_c((int) brightnessPerSide[face.ordinal()]);
			}
			for (Vertex v : RenderUtil.getFaceVertices(bb, face, icon))
			{
				if (xForm != null)
				{
					// The transform changes the vertex before it is emitted; each face gets
					// freshly built vertices.
					xForm.apply(v);
				}
				tes.func_78374_a(v.xyz.x, v.xyz.y, v.xyz.z, v.u, v.v);
			}
		}
	}
}
