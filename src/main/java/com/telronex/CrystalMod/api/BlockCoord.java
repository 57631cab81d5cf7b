package com.telronex.CrystalMod.api;

/**
 * A block position.
 */
public class BlockCoord {

	public final int x;
	public final int y;
	public final int z;

	public BlockCoord(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Straight-line distance between the two positions, in blocks.
	 */
	public double distance(BlockCoord other) {
		// The differences are made doubles before squaring, so the squares can't overflow an int.
		// For example, (3, 4, 0) to (0, 0, 0) gives 5.
		double dx = x - other.x;
		double dy = y - other.y;
		double dz = z - other.z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
