/*
 * A client-only, immutable record holding a file name, display name, coordinates, size on disk,
 * conversion, hardcore and cheat flags, and an item stack. It implements raw Comparable, so lists
 * of these sort by file name.
 */
package com.telronex.CrystalMod.common.tileentity.Storage.Computer.Guis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;

@SideOnly(Side.CLIENT)
public class TileComparator implements Comparable{
	private static final String __OBFID = "CL_00000601";

	private final String fileName;
	private final String displayName;
	private final ChunkCoordinates coords;
	private final long sizeOnDisk;
	private final boolean requiresConversion;
	/** Is hardcore mode enabled */
	private final boolean hardcore;
	/** Are cheats enabled */
	private final boolean cheatsEnabled;
	private final ItemStack stack;

	public TileComparator(String fileName, String displayName,
										 ChunkCoordinates coords, long sizeOnDisk,
										 boolean requiresConversion,
			boolean hardcore, boolean cheatsEnabled,
			ItemStack stack) {
		this.fileName = fileName;
		this.displayName = displayName;
		this.coords = coords;
		this.sizeOnDisk = sizeOnDisk;
		this.requiresConversion = requiresConversion;
		this.hardcore = hardcore;
		this.cheatsEnabled = cheatsEnabled;
		this.stack = stack;
	}

	public String getFileName() {
		return fileName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean requiresConversion() {
		return requiresConversion;
	}

	public ChunkCoordinates getCoords() {
		return coords;
	}

	public ItemStack getStack() {
		return stack;
	}

	public int compareTo(TileComparator other) {
		// String.compareTo is case-sensitive and lexicographic, so "Zed" sorts before "alpha"; a
		// null fileName throws NullPointerException.
		return this.fileName.compareTo(other.fileName);
	}

	public boolean isHardcoreModeEnabled() {
		return hardcore;
	}

	public boolean getCheatsEnabled() {
		return cheatsEnabled;
	}

	@Override
	public int compareTo(Object other) {
		// Bridge for the raw Comparable interface used by sorting; an argument that is not a
		// TileComparator throws ClassCastException.
		return compareTo((TileComparator) other);
	}
}
