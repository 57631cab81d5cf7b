package com.telronex.CrystalMod.common.entities.Zipline;

import net.minecraft.world.World;

/**
 * Looks at the zipline tracks around one track and works out its shape.
 */
public class ZiplineLogic {

	private final BlockZiplineBase block;
	private final World world;
	private final int x;
	private final int y;
	private final int z;

	public ZiplineLogic(BlockZiplineBase block, World world, int x, int y, int z) {
		this.block = block;
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	private boolean isTrack(int x, int y, int z) {
		return this.world.func_147439_a(x, y, z) instanceof BlockZiplineBase;
	}

	public int getNumberOfAdjacentTracks() {
		int count = 0;
		if (isTrack(this.x, this.y, this.z - 1)) count++;
		if (isTrack(this.x, this.y, this.z + 1)) count++;
		if (isTrack(this.x - 1, this.y, this.z)) count++;
		if (isTrack(this.x + 1, this.y, this.z)) count++;
		return count;
	}

	/**
	 * Writes the shape into the metadata, keeping a powered track's bit 8; on the first placement
	 * the neighbours are told as well.
	 */
	public void refreshTrackShape(boolean initial) {
		boolean north = isTrack(this.x, this.y, this.z - 1);
		boolean south = isTrack(this.x, this.y, this.z + 1);
		boolean west = isTrack(this.x - 1, this.y, this.z);
		boolean east = isTrack(this.x + 1, this.y, this.z);
		int shape = 0;
		if ((east || west) && !north && !south) shape = 1;
		if (!this.block.isPowered()) {
			if (south && east && !north && !west) shape = 6;
			if (south && west && !north && !east) shape = 7;
			if (north && west && !south && !east) shape = 8;
			if (north && east && !south && !west) shape = 9;
		}
		int meta = this.world.func_72805_g(this.x, this.y, this.z);
		int newMeta = this.block.isPowered() ? (meta & 8) | shape : shape;
		if (newMeta != meta || initial) {
			this.world.func_72921_c(this.x, this.y, this.z, newMeta, 3);
		}
	}
}
