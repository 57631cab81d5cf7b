// Plain form: the first commit only names the fortress's pieces; here every fortress is one walled
// court (Start adds no pieces, so UWorldGenFort's loop over pending pieces never runs).
package com.telronex.OverLander.World;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

/**
 * Pieces of the underworld fortress (UWorldGenFort). The fortress is built of nether brick, which
 * is what ChunkProviderUnderWorldEU looks for to give its area the fortress mobs.
 */
public class UWStructureFortBridgePieces
{
	/**
	 * Registers the pieces by name so that saved fortresses can be read back.
	 */
	public static void registerNetherFortressPieces()
	{
		// Saved fortresses look up this name, so it must stay the same once any world holds one.
		// Only Start is registered.
		MapGenStructureIO.func_143031_a(UWStructureFortBridgePieces.Start.class, "UWFortStart");
	}

	/**
	 * The first piece: a walled nether brick court, 19 by 19 blocks. Pieces that still have to
	 * be built are listed in field_74967_d.
	 */
	public static class Start extends StructureComponent
	{
		public ArrayList field_74967_d = new ArrayList();

		/**
		 * Needed so the registered class can be created when a saved fortress is read back.
		 */
		public Start() {}

		public Start(Random random, int x, int z)
		{
			super(0);
			this.field_74885_f = random.nextInt(4);
			// Inclusive bounds: 19 by 7 by 19 blocks, from y 64 to 70.
			this.field_74887_e = new StructureBoundingBox(x, 64, z, x + 18, 64 + 6, z + 18);
		}

		@Override
		protected void func_143012_a(NBTTagCompound tag) {}

		@Override
		protected void func_143011_b(NBTTagCompound tag) {}

		@Override
		public boolean func_74875_a(World world, Random random, StructureBoundingBox box)
		{
			// Floor, walls two blocks high, and air inside and above.
			this.func_151549_a(world, box, 0, 0, 0, 18, 0, 18, Blocks.field_150385_bj, Blocks.field_150385_bj, false);
			// Both fills use the same block, so floor and walls are one solid box before any air
			// is cut.
			this.func_151549_a(world, box, 0, 1, 0, 18, 2, 18, Blocks.field_150385_bj, Blocks.field_150385_bj, false);
			// Leaves a one-block wall round the court from y 1 up.
			this.func_74878_a(world, box, 1, 1, 1, 17, 6, 17);
			// Clears the wall columns too from y 3, so the walls stand only at y 1 and 2. Both
			// clears must follow the fills, or the fills would close them again.
			this.func_74878_a(world, box, 0, 3, 0, 18, 6, 18);
			return true;
		}
	}
}
