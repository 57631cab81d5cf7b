// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.fluids;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The block of a fluid that flows like water. Metadata 0 is a source; each step away from it adds
 * one, up to quantaPerBlock - 1, where the flow stops. Fluid falls straight down (metadata 1 below)
 * before it spreads sideways. Changes happen in scheduled updates, asked for when the block is
 * placed and when a neighbour changes.
 */
public class BlockFluidClassic extends Block {

	protected final Fluid definedFluid;
	protected int quantaPerBlock = 8;
	protected int tickRate = 5;

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
		this.definedFluid = fluid;
		if (fluid != null && fluid.getBlock() == null) {
			fluid.setBlock(this);
		}
	}

	public boolean isSourceBlock(IBlockAccess world, int x, int y, int z) {
		return world.func_147439_a(x, y, z) == this && world.func_72805_g(x, y, z) == 0;
	}

	/** Whether the fluid may flow into a place: air or a block that neither is liquid nor blocks movement. */
	public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
		if (y < 0 || y >= 256) {
			return false;
		}
		Block block = world.func_147439_a(x, y, z);
		if (block.isAir(world, x, y, z)) {
			return true;
		}
		if (block == this) {
			return false;
		}
		Material m = block.func_149688_o();
		return !m.func_76224_d() && !m.func_76230_c();
	}

	/** Clears a place the fluid may take, dropping what stood there; returns whether it may be taken. */
	public boolean displaceIfPossible(World world, int x, int y, int z) {
		if (!canDisplace(world, x, y, z)) {
			return false;
		}
		Block block = world.func_147439_a(x, y, z);
		if (!block.isAir(world, x, y, z)) {
			block.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
		}
		return true;
	}

	public int func_149738_a(World world) {
		return tickRate;
	}

	public void func_149726_b(World world, int x, int y, int z) {
		world.func_147464_a(x, y, z, this, func_149738_a(world));
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
		world.func_147464_a(x, y, z, this, func_149738_a(world));
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		int meta = world.func_72805_g(x, y, z);
		if (meta != 0) {
			// a flowing block lives from the block above or its strongest side neighbour
			int expected;
			if (world.func_147439_a(x, y + 1, z) == this) {
				expected = 1;
			} else {
				expected = quantaPerBlock;
				expected = Math.min(expected, sideMeta(world, x - 1, y, z) + 1);
				expected = Math.min(expected, sideMeta(world, x + 1, y, z) + 1);
				expected = Math.min(expected, sideMeta(world, x, y, z - 1) + 1);
				expected = Math.min(expected, sideMeta(world, x, y, z + 1) + 1);
			}
			if (expected >= quantaPerBlock) {
				world.func_147468_f(x, y, z);
				return;
			}
			if (expected != meta) {
				meta = expected;
				world.func_72921_c(x, y, z, meta, 3);
				world.func_147464_a(x, y, z, this, func_149738_a(world));
			}
		}
		if (canDisplace(world, x, y - 1, z)) {
			flowInto(world, x, y - 1, z, 1);
			return;
		}
		int next = meta + 1;
		if (world.func_147439_a(x, y - 1, z) == this && meta != 0) {
			return;
		}
		// Spreads to all four sides; Forge's class flows only toward the sides that lead soonest
		// to a drop.
		if (next < quantaPerBlock) {
			flowInto(world, x - 1, y, z, next);
			flowInto(world, x + 1, y, z, next);
			flowInto(world, x, y, z - 1, next);
			flowInto(world, x, y, z + 1, next);
		}
	}

	private int sideMeta(World world, int x, int y, int z) {
		if (world.func_147439_a(x, y, z) != this) {
			return quantaPerBlock;
		}
		return world.func_72805_g(x, y, z);
	}

	private void flowInto(World world, int x, int y, int z, int meta) {
		if (world.func_147439_a(x, y, z) == this) {
			if (world.func_72805_g(x, y, z) > meta) {
				world.func_72921_c(x, y, z, meta, 3);
				world.func_147464_a(x, y, z, this, func_149738_a(world));
			}
			return;
		}
		if (displaceIfPossible(world, x, y, z)) {
			world.func_147465_d(x, y, z, this, meta, 3);
		}
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	public boolean func_149662_c() {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}
}
