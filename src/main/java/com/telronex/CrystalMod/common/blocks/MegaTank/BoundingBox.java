package com.telronex.CrystalMod.common.blocks.MegaTank;

/**
 * Immutable box in block space used by the cube renderers.
 */
public class BoundingBox
{
	public static final BoundingBox UNIT_CUBE = new BoundingBox(0, 0, 0, 1, 1, 1);

	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public BoundingBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	/**
	 * This box scaled about its centre by the given factors.
	 */
	public BoundingBox scale(double sx, double sy, double sz)
	{
		double cx = (minX + maxX) / 2, cy = (minY + maxY) / 2, cz = (minZ + maxZ) / 2;
		// Only the half extents are scaled and the centre stays fixed: the unit cube scaled by 0.5
		// spans 0.25 to 0.75 on each axis. A negative factor swaps min and max.
		double hx = (maxX - minX) / 2 * sx, hy = (maxY - minY) / 2 * sy, hz = (maxZ - minZ) / 2 * sz;
		return new BoundingBox(cx - hx, cy - hy, cz - hz, cx + hx, cy + hy, cz + hz);
	}
}
