package com.telronex.CrystalMod.common.blocks.TestPipes;

import net.minecraft.block.Block;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * What a test pipe shows on each side: the facade block, its metadata and whether it is see-through.
 */
public class PipeRenderState
{
	public final FacadeMatrix facadeMatrix = new FacadeMatrix();

	public static class FacadeMatrix
	{
		/**
		 * All three arrays are indexed by ForgeDirection ordinal, 0 to 5. UNKNOWN, ordinal 6, is
		 * out of range.
		 */
		public final Block[] blocks = new Block[6];
		public final int[] metadata = new int[6];
		public final boolean[] transparent = new boolean[6];

		/**
		 * Setting a side replaces all three values together.
		 */
		public void setFacade(ForgeDirection direction, Block block, int meta, boolean isTransparent)
		{
			blocks[direction.ordinal()] = block;
			metadata[direction.ordinal()] = meta;
			transparent[direction.ordinal()] = isTransparent;
		}
	}
}
