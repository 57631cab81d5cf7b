package com.telronex.OverLander.World;

import java.util.LinkedList;
import java.util.Random;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.StructureStart;

/**
 * Places the underworld temples: at most one in each 16 by 16 chunk region, in one region of 20,
 * chosen from the world seed. Every temple start is recorded in the list UWMapGenHut keeps its
 * huts away from.
 */
public class UWMapGenDTemple extends MapGenStructure
{
	/**
	 * Static, so starts from every world built in this run share one list.
	 */
	private static LinkedList<ChunkCoordIntPair> structuresList = new LinkedList<ChunkCoordIntPair>();

	public static LinkedList<ChunkCoordIntPair> getStructuresList()
	{
		return structuresList;
	}

	@Override
	public String func_143025_a()
	{
		return "UW:Temple";
	}

	@Override
	protected boolean func_75047_a(int x, int z)
	{
		// x and z are chunk coordinates. The shift by 4 floors them to a region of 16 by 16
		// chunks, negatives too: x -1 gives k -1.
		int k = x >> 4;
		int l = z >> 4;
		// Salted, so temples do not fall in the same regions as huts.
		this.field_75038_b.setSeed((long)(k ^ l << 4) ^ this.field_75039_c.func_72905_C() ^ 0x54454D50L);
		this.field_75038_b.nextInt();

		// One region in 20 gets a temple. Its chunk then lies 4 to 11 chunks into the region on
		// each axis: k 2 with nextInt(8) 1 gives x 37.
		if (this.field_75038_b.nextInt(20) != 0)
		{
			return false;
		}
		else if (x != (k << 4) + 4 + this.field_75038_b.nextInt(8))
		{
			return false;
		}
		else
		{
			return z == (l << 4) + 4 + this.field_75038_b.nextInt(8);
		}
	}

	@Override
	protected StructureStart func_75049_b(int chunkX, int chunkZ)
	{
		return new UWMapGenDTemple.Start(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
	}

	public static class Start extends StructureStart
	{
		public Start() {}

		public Start(World world, Random random, int chunkX, int chunkZ)
		{
			super(chunkX, chunkZ);
			// The piece starts at the chunk's corner block.
			this.field_75075_a.add(new UWComponentScatteredFeaturePieces.DesertTemple(random, chunkX * 16, chunkZ * 16));
			// Only starts built here are recorded. One read back through the empty constructor is
			// not.
			structuresList.add(new ChunkCoordIntPair(chunkX, chunkZ));
			this.func_75072_c();
		}
	}
}
