/*
 * Mutable triple of doubles; Vertex keeps its position in one.
 */
package com.telronex.CrystalMod.common.blocks.MegaTank;

public class Vector3d
{
	public double x;
	public double y;
	public double z;

	public Vector3d(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
