package com.telronex.CrystalMod.common.blocks.MegaTank;

/**
 * One corner of a face: position, texture coordinates and normal.
 */
public class Vertex
{
	/**
	 * The reference is final, but the position inside it stays mutable.
	 */
	public final Vector3d xyz;
	public double u;
	public double v;
	public Vector3f normal;

	public Vertex(double x, double y, double z, double u, double v, Vector3f normal)
	{
		this.xyz = new Vector3d(x, y, z);
		this.u = u;
		this.v = v;
		this.normal = normal;
	}
}
