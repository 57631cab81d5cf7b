package com.telronex.CrystalMod.common.entities.Zipline;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A track that zipline carts run on. Its metadata holds the track shape (0 north-south,
 * 1 east-west, 2 to 5 the slopes, 6 to 9 the corners, see ZiplineLogic); a powered track keeps
 * bit 8 for its powered state and has no corners or slopes.
 */
public class BlockZiplineBase extends Block {

	protected final boolean isPowered;

	public BlockZiplineBase(boolean isPowered) {
		super(Material.field_151594_q);
		this.isPowered = isPowered;
		// The bounds are a full block wide and 1/8 of a block high.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
	}

	public boolean isPowered() {
		return this.isPowered;
	}

	/**
	 * Returning false keeps this track flat; ZiplineLogic then never picks shapes 2 to 5.
	 */
	public boolean canMakeSlopes(World world, int x, int y, int z) {
		return true;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// There is no collision box, so entities pass through the track.
		return null;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		// The shape is worked out only on the server. The true flag also turns the tracks this one
		// joins to face it.
		if (!world.field_72995_K) {
			refreshTrackShape(world, x, y, z, true);
		}
	}

	/**
	 * Sets the track's shape from the zipline tracks beside it.
	 */
	public void refreshTrackShape(World world, int x, int y, int z, boolean initial) {
		new ZiplineLogic(this, world, x, y, z).refreshTrackShape(initial);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
		// Forwards the change with the neighbour's block id.
		onNeighborBlockChange(world, x, y, z, Block.func_149682_b(neighbor));
	}

	public void onNeighborBlockChange(World world, int x, int y, int z, int neighborId) {
		if (!world.field_72995_K) {
			int meta = world.func_72805_g(x, y, z);
			// A powered track passes only its low three bits as the shape, leaving out bit 8.
			func_94358_a(world, x, y, z, meta, this.isPowered ? meta & 7 : meta, neighborId);
		}
	}

	/**
	 * Called on a neighbour change with the metadata and the track shape; tracks react here.
	 */
	protected void func_94358_a(World world, int x, int y, int z, int meta, int shape, int neighborId) {
	}
}
