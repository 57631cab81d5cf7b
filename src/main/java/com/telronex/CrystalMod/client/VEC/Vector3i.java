/*
 * Holds three public integer coordinates, set by the constructor and changeable afterwards.
 */
package com.telronex.CrystalMod.client.VEC;

/**
 * A block position.
 */
public class Vector3i {

	public int x;
	public int y;
	public int z;

	public Vector3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
