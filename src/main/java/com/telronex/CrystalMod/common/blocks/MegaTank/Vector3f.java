/*
 * Mutable triple of floats; getFaceVertices uses one as a face's normal.
 */
package com.telronex.CrystalMod.common.blocks.MegaTank;

public class Vector3f
{
	public float x;
	public float y;
	public float z;

	public Vector3f(float x, float y, float z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
