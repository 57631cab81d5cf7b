package com.telronex.CrystalMod.common.entities.Zipline;

import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A cart that runs along zipline tracks.
 */
public class EntityZipline extends EntityMinecart {

	public EntityZipline(World world) {
		super(world);
	}

	public EntityZipline(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/**
	 * A zipline cart is a plain cart that carries a rider.
	 */
	@Override
	public int func_94087_l() {
		return 0;
	}

	/** The height of a track shape at a point of its block: 0, rising to 1 across a slope. */
	private static double rise(int shape, double fx, double fz) {
		// Shapes 2 and 3 rise along x, and 4 and 5 along z, toward the higher end in
		// ZiplineLogic.ENDS. For example, shape 2 at fx 0.25 gives 0.25.
		switch (shape) {
			case 2: return fx;
			case 3: return 1.0D - fx;
			case 4: return 1.0D - fz;
			case 5: return fz;
			default: return 0.0D;
		}
	}

	/** The first of the heights at which a zipline track stands in the column; -1 if none. */
	private int trackAt(int x, int z, int... heights) {
		for (int y : heights) {
			if (this.field_70170_p.func_147439_a(x, y, z) instanceof BlockZiplineBase) return y;
		}
		return -1;
	}

	/**
	 * On a zipline track, unless flung up off it, the cart runs along the track's line: its speed is
	 * kept through turns, slopes pull it down, and the blocks it passes act on it. Off the tracks it
	 * moves as a plain cart.
	 */
	@Override
	public void func_70071_h_() {
		int x = MathHelper.func_76128_c(this.field_70165_t), z = MathHelper.func_76128_c(this.field_70161_v);
		int feet = MathHelper.func_76128_c(this.field_70163_u - this.field_70129_M);
		// The track is looked for at feet level first, then one block below.
		int y = trackAt(x, z, feet, feet - 1);
		// Upward motion means the cart was flung off the track. That case, and having no track,
		// fall back to plain cart movement.
		if (y < 0 || this.field_70181_x > 0.0D || !canUseRail()) {
			super.func_70071_h_();
			return;
		}
		func_70030_z();
		int shape = ZiplineLogic.shape(this.field_70170_p, x, y, z);
		int[][] ends = ZiplineLogic.ENDS[shape];
		// For shape 0 the line starts at (x + 0.5, z) with d = (0, 1). For corner 6 it starts at
		// (x + 0.5, z + 1) with d = (0.5, −0.5), so len ≈ 0.707 and the cart cuts the corner
		// diagonally.
		double ax = x + 0.5D + ends[0][0] * 0.5D, az = z + 0.5D + ends[0][2] * 0.5D;
		double dx = (ends[1][0] - ends[0][0]) * 0.5D, dz = (ends[1][2] - ends[0][2]) * 0.5D;
		double len = Math.sqrt(dx * dx + dz * dz);
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		// Speed is signed along d: it is negative when the motion points back toward the first
		// end.
		if (this.field_70159_w * dx + this.field_70179_y * dz < 0.0D) speed = -speed;
		// On a slope the cart gains 1/128 per tick toward the lower end.
		if (ends[0][1] != ends[1][1]) speed += ends[0][1] > ends[1][1] ? 0.0078125D : -0.0078125D;
		// Clamped to ±0.4 per tick, then reduced by 0.3%; 0.5 becomes 0.4 × 0.997 = 0.3988.
		speed = Math.max(-0.4D, Math.min(0.4D, speed)) * 0.997D;
		this.field_70159_w = speed * dx / len;
		this.field_70179_y = speed * dz / len;
		this.field_70181_x = 0.0D;
		// t projects the position onto the line, and the next step snaps the cart onto it before
		// moving.
		double t = ((this.field_70165_t - ax) * dx + (this.field_70161_v - az) * dz) / (len * len);
		double px = ax + t * dx, pz = az + t * dz;
		func_70107_b(px, y + rise(shape, px - x, pz - z) + this.field_70129_M, pz);
		func_70091_d(this.field_70159_w, 0.0D, this.field_70179_y);
		if (this.field_70181_x <= 0.0D) {
			// onto the track it has come to: level, one up or one down
			int nx = MathHelper.func_76128_c(this.field_70165_t), nz = MathHelper.func_76128_c(this.field_70161_v);
			int ny = trackAt(nx, nz, y, y + 1, y - 1);
			if (ny >= 0) {
				int next = ZiplineLogic.shape(this.field_70170_p, nx, ny, nz);
				// The height uses the new track's shape, so a cart entering a slope sits on its
				// rising surface at once.
				func_70107_b(this.field_70165_t, ny + rise(next, this.field_70165_t - nx, this.field_70161_v - nz) + this.field_70129_M, this.field_70161_v);
			}
		}
	}
}
