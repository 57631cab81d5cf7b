package com.telronex.CrystalMod.common.util.helpers;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;

/**
 * Side numbers are Minecraft's: 0 down, 1 up, 2 north, 3 south, 4 west, 5 east.
 */
public class BlockHelper {

	/** Seen from the front side (index), the side on its left. */
	public static final int[] SIDE_LEFT = {4, 5, 5, 4, 2, 3};
	/**
	 * Seen from the front side (index), the side on its right.
	 */
	public static final int[] SIDE_RIGHT = {5, 4, 4, 5, 3, 2};
	/**
	 * Swaps within the pairs 0-1, 2-3 and 4-5.
	 */
	public static final int[] SIDE_OPPOSITE = {1, 0, 3, 2, 5, 4};

	/** Blocks that other blocks may replace, like grass and snow layers. */
	public static final Set<Block> softBlocks = new HashSet<Block>();

	public static void initSoftBlocks() {
		softBlocks.add(Blocks.field_150350_a);
		softBlocks.add(Blocks.field_150329_H);
		softBlocks.add(Blocks.field_150330_I);
		softBlocks.add(Blocks.field_150431_aC);
		softBlocks.add(Blocks.field_150395_bd);
		softBlocks.add(Blocks.field_150480_ab);
	}

	/**
	 * The side a placed block faces: towards the player who placed it.
	 */
	public static int determineXZPlaceFacing(EntityLivingBase living) {
		// Yaw in quarter turns, rounded to nearest; & 3 wraps any yaw into 0..3. Example: yaw 90
		// gives 1, yaw -90 gives -1 & 3 = 3.
		int quadrant = MathHelper.func_76128_c(living.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
		switch (quadrant) {
		// Yaw 0 looks south, so the block faces north (2), back at the player.
		case 0:
			return 2;
		case 1:
			return 5;
		case 2:
			return 3;
		default:
			return 4;
		}
	}

	public static int getLeftSide(int side) {
		// side must be 0 to 5, or the array lookup throws.
		return SIDE_LEFT[side];
	}

	public static int getRightSide(int side) {
		return SIDE_RIGHT[side];
	}

	public static int getOppositeSide(int side) {
		return SIDE_OPPOSITE[side];
	}
}
