// Plain form: the first commit only names the underworld hut; here it is a single plank box with a
// doorway.
package com.telronex.OverLander.World;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

/**
 * The piece of the underworld hut (UWMapGenHut).
 */
public class UWComponentHut
{
	/**
	 * Registers the hut piece by name so that saved huts can be read back.
	 */
	public static void registerScatteredFeaturePieces()
	{
		// The name "UWHut" is written into saves, so renaming it leaves saved huts unreadable.
		MapGenStructureIO.func_143031_a(UWComponentHut.SwampHut.class, "UWHut");
	}

	/**
	 * A plank hut, 7 by 5 by 9 blocks, standing on the cavern floor with a doorway in its front.
	 */
	public static class SwampHut extends StructureComponent
	{
		/**
		 * Needed so a saved hut can be rebuilt by name before its data is read.
		 */
		public SwampHut() {}

		public SwampHut(Random random, int x, int z)
		{
			super(0);
			// Random facing from 0 to 3.
			this.field_74885_f = random.nextInt(4);
			// Turned sideways (facing 1 or 3), the 7 by 9 hut lies 9 blocks along x and 7 along z.
			boolean sideways = this.field_74885_f == 1 || this.field_74885_f == 3;
			// Always spans y 64 to 68, whatever the terrain; facing 0 at x 100, z 200 covers x 100
			// to 106 and z 200 to 208.
			this.field_74887_e = new StructureBoundingBox(x, 64, z, x + (sideways ? 8 : 6), 64 + 4, z + (sideways ? 6 : 8));
		}

		@Override
		protected void func_143012_a(NBTTagCompound tag) {}

		@Override
		protected void func_143011_b(NBTTagCompound tag) {}

		@Override
		public boolean func_74875_a(World world, Random random, StructureBoundingBox box)
		{
			// Coordinates are local to the facing. The plank box is filled and then hollowed,
			// leaving one-block walls, floor and roof; the doorway is 1 wide and 2 high at x 3 of
			// the z 0 wall.
			this.func_151549_a(world, box, 0, 0, 0, 6, 4, 8, Blocks.field_150344_f, Blocks.field_150344_f, false);
			this.func_74878_a(world, box, 1, 1, 1, 5, 3, 7);
			// Doorway in the front wall.
			this.func_74878_a(world, box, 3, 1, 0, 3, 2, 0);
			return true;
		}
	}
}
