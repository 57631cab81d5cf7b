/*
 * Decides which chunks start a one-piece hut structure in the Crownlands biome, builds that piece,
 * and records each started chunk in a static list shared by all instances. The chunk test reseeds
 * the shared random from the chunk's region and the world seed, so a given world always makes the
 * same choices. The start builder then places the hut and logs its chunk. The range check and
 * other generators can read that list through the static getter.
 */
package com.telronex.OverLander.World;

import com.telronex.OverLander.World.CopyWorld.UWBiomeList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.structure.MapGenStructure;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureStart;

public class UWMapGenHut extends MapGenStructure
{
	/** List of biomes that structure can spawn in. */
	private static List biomelist = Arrays.asList(new BiomeGenBase[] {UWBiomeList.Crownlands});

	@SuppressWarnings("unchecked")
	private List scatteredFeatureSpawnList;
	private int maxDistanceBetweenScatteredFeatures;
	private int minDistanceBetweenScatteredFeatures;
	private static final String __OBFID = "CL_00000471";

	public static final double CHANCE = 0.50D;
	
	public static final short RANGE = 75;
	
	/**
	 * Static, so it gathers chunks from every instance and world while the class is loaded; Start
	 * appends one entry per hut and nothing here removes entries.
	 */
	private static LinkedList<ChunkCoordIntPair> structuresList = new LinkedList<ChunkCoordIntPair>();
	
	public static final byte CATACOMBS_RANGE = 30;

	public UWMapGenHut()
	{
		this.scatteredFeatureSpawnList = new ArrayList();
		this.maxDistanceBetweenScatteredFeatures = 32;
		this.minDistanceBetweenScatteredFeatures = 8;
		// Witch entry with weight 1 and group size 1 to 1, so each spawn yields one witch.
		this.scatteredFeatureSpawnList.add(new BiomeGenBase.SpawnListEntry(EntityWitch.class, 1, 1, 1));
	}

	public UWMapGenHut(Map map)
	{
		this();
		Iterator iterator = map.entrySet().iterator();

		while (iterator.hasNext())
		{
			Map.Entry entry = (Map.Entry)iterator.next();

			// Only the "distance" key is read; an unparsable value keeps the current 32, and the
			// result is raised to at least min plus one, so "4" becomes 9.
			if (((String)entry.getKey()).equals("distance"))
			{
				this.maxDistanceBetweenScatteredFeatures = MathHelper.func_82714_a((String)entry.getValue(), this.maxDistanceBetweenScatteredFeatures, this.minDistanceBetweenScatteredFeatures + 1);
			}
		}
	}

	/**
	 * Returns the name of the structure.
	 */
	public String func_143025_a()
	{
		return "UW:Hut";
	}
	
	/**
	 * Returns false when a recorded hut lies strictly within RANGE chunks on both axes, or a
	 * temple-list chunk lies within CATACOMBS_RANGE; bounds are exclusive, so with a hut at (0,0)
	 * the chunk (74,0) is blocked but (75,0) is not.
	 */
	protected static boolean noAnyInRange(int chunkX, int chunkZ)
	{
		Iterator iterator = structuresList.iterator();
		ChunkCoordIntPair chunk;
		while (iterator.hasNext())
		{
		  chunk = (ChunkCoordIntPair)iterator.next();
		  if (chunk.field_77276_a > chunkX-RANGE && chunk.field_77276_a < chunkX+RANGE && chunk.field_77275_b > chunkZ-RANGE && chunk.field_77275_b < chunkZ+RANGE) return false;
		}
		iterator = UWMapGenDTemple.getStructuresList().iterator();
		while (iterator.hasNext())
		{
		  chunk = (ChunkCoordIntPair)iterator.next();
		  if (chunk.field_77276_a > chunkX-CATACOMBS_RANGE && chunk.field_77276_a < chunkX+CATACOMBS_RANGE && chunk.field_77275_b > chunkZ-CATACOMBS_RANGE && chunk.field_77275_b < chunkZ+CATACOMBS_RANGE) return false;
		}
		return true;
	}

	public static LinkedList<ChunkCoordIntPair> getStructuresList() {
		return structuresList;
	}
	/**
	 * Checks to see if the chunk passed is one where a structure should begin. Structure-specific.
	 */
	protected boolean func_75047_a(int x, int z)
	{
		// x and z are chunk coordinates; shifting by 4 groups them into 16-by-16-chunk regions,
		// e.g. chunk 37 falls in region 2.
		int k = x >> 4;
		int l = z >> 4;
		// Every chunk of a region gets the same seed and therefore the same draws, so at most one
		// chunk per region can match.
		this.field_75038_b.setSeed((long)(k ^ l << 4) ^ this.field_75039_c.func_72905_C());
		this.field_75038_b.nextInt();
		BiomeGenBase biomegenbase = this.field_75039_c.func_72959_q().func_76935_a(x * 16 + 8, z * 16 + 8);

		// A 1-in-20 roll per region; after it the chunk must equal offset 4 to 11 in x and in z,
		// so region 2 with an x roll of 3 accepts only x = 39.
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
			return z == (l << 4) + 4 + this.field_75038_b.nextInt(8) && biomelist.contains(biomegenbase);
		}
	}

	protected StructureStart func_75049_b(int chunkX, int chunkZ)
	{
		return new UWMapGenHut.Start(this.field_75039_c, this.field_75038_b, chunkX, chunkZ);
	}

	/**
	 * Finds the start covering the block and returns true only for a hut start whose first
	 * component is the swamp hut piece; an empty component list gives false.
	 */
	public boolean func_143030_a(int x, int y, int z)
	{
		StructureStart structurestart = this.func_143028_c(x, y, z);

		if (structurestart != null && structurestart instanceof UWMapGenHut.Start && !structurestart.func_75073_b().isEmpty())
		{
			StructureComponent structurecomponent = (StructureComponent)structurestart.func_75073_b().getFirst();
			return structurecomponent instanceof UWComponentHut.SwampHut;
		}
		else
		{
			return false;
		}
	}

	public static class Start extends StructureStart
	{
		private static final String __OBFID = "CL_00000452";

		public Start() {}

		/**
		 * Holds exactly one hut piece at the chunk's corner block; the empty constructor serves
		 * starts rebuilt from saved data.
		 */
		public Start(World world, Random random, int chunkX, int chunkZ)
		{
			super(chunkX, chunkZ);
			UWComponentHut.SwampHut structurecomponent = new UWComponentHut.SwampHut(random, chunkX * 16, chunkZ * 16);
			this.field_75075_a.add(structurecomponent);
			// Recording happens only in this constructor, so a start rebuilt through the empty
			// constructor is not added to the list.
			structuresList.add(new ChunkCoordIntPair(chunkX, chunkZ));
			// Recomputes the start's bounding box from its single component.
			this.func_75072_c();
		}
	}

	public List getScatteredFeatureSpawnList()
	{
		return this.scatteredFeatureSpawnList;
	}
}
