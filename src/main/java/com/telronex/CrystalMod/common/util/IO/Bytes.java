package com.telronex.CrystalMod.common.util.IO;

/**
 * Units of stored data, each 1024 of the one before.
 */
public enum Bytes {
	/**
	 * Longs, so 4 * GB = 4294967296 still fits.
	 */
	KB(1024L), MB(1024L * 1024L), GB(1024L * 1024L * 1024L);

	public final long bytes;

	private Bytes(long bytes) {
		this.bytes = bytes;
	}
}
