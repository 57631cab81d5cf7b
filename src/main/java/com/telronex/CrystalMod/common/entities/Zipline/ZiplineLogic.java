package com.telronex.CrystalMod.common.entities.Zipline;

import net.minecraft.world.World;

/**
 * Looks at the zipline tracks around one track and works out its shape, joining it to them as
 * rails join.
 */
public class ZiplineLogic {

	/**
	 * The two ends of each track shape as steps (x, y, z) to the next track: 0 north-south,
	 * 1 east-west, 2 to 5 slopes rising east, west, north and south, 6 to 9 the corners
	 * south-east, south-west, north-west and north-east.
	 */
	public static final int[][][] ENDS = {
		{{0, 0, -1}, {0, 0, 1}}, {{-1, 0, 0}, {1, 0, 0}},
		{{-1, 0, 0}, {1, 1, 0}}, {{-1, 1, 0}, {1, 0, 0}}, {{0, 1, -1}, {0, 0, 1}}, {{0, 0, -1}, {0, 1, 1}},
		{{0, 0, 1}, {1, 0, 0}}, {{0, 0, 1}, {-1, 0, 0}}, {{0, 0, -1}, {-1, 0, 0}}, {{0, 0, -1}, {1, 0, 0}}};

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

	/**
	 * Counts only level tracks on the four sides; tracks one up or one down are not counted.
	 */
	public int getNumberOfAdjacentTracks() {
		int count = 0;
		if (isTrack(this.x, this.y, this.z - 1)) count++;
		if (isTrack(this.x, this.y, this.z + 1)) count++;
		if (isTrack(this.x - 1, this.y, this.z)) count++;
		if (isTrack(this.x + 1, this.y, this.z)) count++;
		return count;
	}

	/** The shape of the track at a place (its metadata without a powered track's bit 8). */
	public static int shape(World world, int x, int y, int z) {
		int meta = world.func_72805_g(x, y, z);
		// The block at the place must be a zipline track, or the cast throws.
		return ((BlockZiplineBase) world.func_147439_a(x, y, z)).isPowered() ? meta & 7 : meta;
	}

	/** The height of the track a track's end leads to: the end's own height, or one below a level end; -1 if none. */
	private static int endTrack(World world, int x, int y, int z, int[] end) {
		int ex = x + end[0], ez = z + end[2];
		// A rising end checks only y + 1; a level end checks y, then y − 1. From y 64, end {1, 0,
		// 0} checks 64 and 63, and end {1, 1, 0} checks only 65.
		for (int ey = y + end[1]; ey >= y - 1 + 2 * end[1]; ey--) {
			if (world.func_147439_a(ex, ey, ez) instanceof BlockZiplineBase) return ey;
		}
		return -1;
	}

	/** Whether the track at (tx, ty, tz) is joined to this one or still has a free end for it. */
	private boolean canJoin(int tx, int ty, int tz) {
		int joined = 0;
		// Counts the other track's ends that already lead to a track. An end that already leads
		// here allows the join at once.
		for (int[] end : ENDS[shape(this.world, tx, ty, tz)]) {
			int ey = endTrack(this.world, tx, ty, tz, end);
			if (ey < 0) continue;
			if (tx + end[0] == this.x && ey == this.y && tz + end[2] == this.z) return true;
			joined++;
		}
		return joined < 2;
	}

	/** The height of a track beside this one (level, one up or one down) that it can join; -1 if none. */
	private int neighbour(int dx, int dz) {
		// A level neighbour wins over one above, which wins over one below.
		for (int ny : new int[] {this.y, this.y + 1, this.y - 1}) {
			if (isTrack(this.x + dx, ny, this.z + dz) && canJoin(this.x + dx, ny, this.z + dz)) return ny;
		}
		return -1;
	}

	/**
	 * Writes the shape into the metadata, keeping a powered track's bit 8; on the first placement
	 * the tracks it joins turn to join it too.
	 */
	public void refreshTrackShape(boolean initial) {
		int ny = neighbour(0, -1), sy = neighbour(0, 1), wy = neighbour(-1, 0), ey = neighbour(1, 0);
		boolean north = ny >= 0, south = sy >= 0, west = wy >= 0, east = ey >= 0;
		int shape = 0;
		// Shape 1 applies with east or west neighbours and none north or south, or with both east
		// and west unless all four sides are taken. Otherwise, including with no neighbours, it
		// stays 0.
		if ((east || west) && !north && !south || east && west && !(north && south)) shape = 1;
		// Corners form only on unpowered tracks with no opposite pair of neighbours, so at most
		// one corner test matches.
		if (!this.block.isPowered() && !(north && south) && !(east && west)) {
			if (south && east) shape = 6;
			if (south && west) shape = 7;
			if (north && west) shape = 8;
			if (north && east) shape = 9;
		}
		if (this.block.canMakeSlopes(this.world, this.x, this.y, this.z)) {
			// A straight track slopes only toward a neighbour that neighbour() found one block
			// higher.
			if (shape == 0 && ny > this.y) shape = 4;
			if (shape == 0 && sy > this.y) shape = 5;
			if (shape == 1 && ey > this.y) shape = 2;
			if (shape == 1 && wy > this.y) shape = 3;
		}
		int meta = this.world.func_72805_g(this.x, this.y, this.z);
		// Powered shapes stay within 0 to 5, which fits the low three bits beside bit 8.
		int newMeta = this.block.isPowered() ? (meta & 8) | shape : shape;
		// Flag 3 updates neighbours and sends the change to clients. On first placement the
		// metadata is written even if unchanged.
		if (newMeta != meta || initial) {
			this.world.func_72921_c(this.x, this.y, this.z, newMeta, 3);
		}
		if (initial) {
			for (int[] end : ENDS[shape]) {
				int ty = endTrack(this.world, this.x, this.y, this.z, end);
				if (ty >= 0) {
					BlockZiplineBase other = (BlockZiplineBase) this.world.func_147439_a(this.x + end[0], ty, this.z + end[2]);
					// The tracks it joins are refreshed with initial false, so the refresh stops
					// one step out.
					new ZiplineLogic(other, this.world, this.x + end[0], ty, this.z + end[2]).refreshTrackShape(false);
				}
			}
		}
	}
}
