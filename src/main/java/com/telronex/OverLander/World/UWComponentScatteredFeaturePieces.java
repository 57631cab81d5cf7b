// Plain form: the first commit only names the underworld temple; here it is a single sandstone box
// with a doorway.
package com.telronex.OverLander.World;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

/**
 * The piece of the underworld temple (UWMapGenDTemple).
 */
public class UWComponentScatteredFeaturePieces
{
	/**
	 * Registers the temple piece by name so that saved temples can be read back.
	 */
	public static void registerScatteredFeaturePieces()
	{
		// Saved temples are looked up by this name, so it must stay the same once any world holds
		// one.
		MapGenStructureIO.func_143031_a(UWComponentScatteredFeaturePieces.DesertTemple.class, "UWDTemple");
	}

	/**
	 * A sandstone temple, 21 by 10 by 21 blocks, standing on the cavern floor with a doorway in its
	 * front.
	 */
	public static class DesertTemple extends StructureComponent
	{
		/**
		 * Empty constructor, needed so the registered class can be created when a saved temple is
		 * read back.
		 */
		public DesertTemple() {}

		public DesertTemple(Random random, int x, int z)
		{
			super(0);
			this.field_74885_f = random.nextInt(4);
			// Bounds are inclusive: x to x + 20 and z to z + 20 give 21 blocks, 64 to 73 gives 10,
			// always starting at y 64.
			this.field_74887_e = new StructureBoundingBox(x, 64, z, x + 20, 64 + 9, z + 20);
		}

		@Override
		protected void func_143012_a(NBTTagCompound tag) {}

		@Override
		protected void func_143011_b(NBTTagCompound tag) {}

		@Override
		public boolean func_74875_a(World world, Random random, StructureBoundingBox box)
		{
			this.func_151549_a(world, box, 0, 0, 0, 20, 9, 20, Blocks.field_150322_A, Blocks.field_150322_A, false);
			// Clearing 1 to 19 and 1 to 8 leaves a one-block shell, with floor at y 0 and roof at
			// y 9. It must follow the fill. The doorway below is x 9 to 11 and y 1 to 4: three
			// wide, four high, centred in the front.
			this.func_74878_a(world, box, 1, 1, 1, 19, 8, 19);
			// Doorway in the front wall.
			this.func_74878_a(world, box, 9, 1, 0, 11, 4, 0);
			return true;
		}
	}
}
