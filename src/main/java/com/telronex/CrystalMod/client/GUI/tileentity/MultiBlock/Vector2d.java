package com.telronex.CrystalMod.client.GUI.tileentity.MultiBlock;

/**
 * A point on a plane (for a world position: x and z in y).
 */
public class Vector2d {

	/**
	 * The fields are public and mutable, so every holder of a vector sees a change.
	 */
	public double x;
	public double y;

	public Vector2d(double x, double y) {
		this.x = x;
		this.y = y;
	}
}
