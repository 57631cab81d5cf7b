/*
 * Builds the chunks of an underground dimension. A fixed template of block columns is copied for
 * each chunk, carved by the cave, ravine and structure generators, and then turned into an open
 * cavern from y 64 to y 136, with stalagmites, stalactites and one rock spire per 4x4-chunk
 * region. func_73154_d builds each chunk's blocks, and func_73153_a later populates the chunk with
 * structures and biome decoration. func_73155_a picks spawn lists from the same structure
 * generators. The field random is used in both phases, but only chunk building reseeds it.
 */
package com.telronex.OverLander.World.EU;

import com.telronex.OverLander.OLander;
import com.telronex.OverLander.World.UWMapGenDTemple;
import com.telronex.OverLander.World.UWMapGenHut;
import com.telronex.OverLander.World.UWorldGenFort;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.chunk.storage.ExtendedBlockStorage;
import net.minecraft.world.gen.ChunkProviderFlat;
import net.minecraft.world.gen.MapGenBase;
import net.minecraft.world.gen.MapGenCaves;
import net.minecraft.world.gen.MapGenRavine;
import net.minecraft.world.gen.structure.MapGenMineshaft;
import net.minecraft.world.gen.structure.MapGenStronghold;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.event.terraingen.InitMapGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class ChunkProviderUnderWorldEU extends ChunkProviderFlat implements IChunkProvider {
	/**
	 * The cavern levels are counted from this value: stone fill below 54, stalagmites from 54 to
	 * 63, and the solid floor at 64 (55 + 9).
	 */
	public static final int cavern_height = 55;

	public static boolean denyDecor;
	/**
	 * func_73154_d reseeds this twice for each chunk, so population draws from whatever state the
	 * last built chunk left.
	 */
	Random random;
	/**
	 * Seeded once from the world seed and never reseeded, so every decoration pass continues one
	 * shared sequence.
	 */
	private Random decorRand;
	private MapGenBase caveGenerator;
	private MapGenStronghold strongholdGenerator;
	private MapGenVillage villageGenerator;
	private MapGenMineshaft mineshaftGenerator;
	private MapGenBase ravineGenerator;
	public UWorldGenFort genNetherBridge;
	private UWMapGenDTemple scatteredFeatureDTemple;
	private UWMapGenHut scatteredFeatureHut;
	private World worldObj;
	private final boolean mapFeaturesEnabled;
	private static double population;


	/**
	 * Indexed as (x * 16 + z) * 256 + y, the stride the cave carver writes with: 256 entries a
	 * column, 65536 in all.
	 */
	private Block[] base_array = new Block[65536];


	static {
		denyDecor = false;
		population = 0.25;
	}

	public ChunkProviderUnderWorldEU(final World par1World, final long par2, final boolean par4) {
		// The preset configures the superclass, whose population still runs in func_73153_a; the
		// chunk blocks here come from base_array instead.
		super(par1World, par2, par4, "2;7,80x1,"+Block.func_149682_b(OLander.UnderGrass)+",69x0,100x1,7;3;stronghold,dungeon,mineshaft,decoration");
		this.random = new Random();
		this.caveGenerator = new MapGenCaves();
		this.strongholdGenerator = new MapGenStronghold();
		this.villageGenerator = new MapGenVillage();
		this.mineshaftGenerator = new MapGenMineshaft();
		this.ravineGenerator = new MapGenRavine();
		this.genNetherBridge = new UWorldGenFort();
		this.scatteredFeatureDTemple = new UWMapGenDTemple();
		this.scatteredFeatureHut = new UWMapGenHut();
		// Forge's InitMapGenEvent may swap each generator for another mod's, and the cast expects
		// a replacement of the same type.
		this.genNetherBridge = (UWorldGenFort)TerrainGen.getModdedMapGen(this.genNetherBridge,InitMapGenEvent.EventType.NETHER_BRIDGE);
		this.scatteredFeatureDTemple = (UWMapGenDTemple)TerrainGen.getModdedMapGen(this.scatteredFeatureDTemple,InitMapGenEvent.EventType.SCATTERED_FEATURE);
		this.scatteredFeatureHut = (UWMapGenHut)TerrainGen.getModdedMapGen(this.scatteredFeatureHut,InitMapGenEvent.EventType.NETHER_BRIDGE);
		this.worldObj = par1World;
		this.mapFeaturesEnabled = par4;
		this.decorRand = new Random(par2); 
		
		// Every entry starts as OLander.UnderGrass. The loop below then overwrites levels 0 to 83,
		// so each column holds 84 levels of Blocks.field_150348_b under 172 of UnderGrass.
		for (int i = 0; i < base_array.length; i++)
			base_array[i] = OLander.UnderGrass;

	for (int x = 0; x < 16; x++)
		for (int z = 0; z < 16; z++)
			for (int y = 0; y <= 83; y++)
				base_array[(x * 16 + z) * 256 + y] = Blocks.field_150348_b;
	}

	public void func_73153_a(final IChunkProvider par1iChunkProvider, final int par2, final int par3) {

		// Order of population: the superclass pass, the mineshaft, biome decoration under
		// denyDecor, and then the fort, temple and hut.
		super.func_73153_a(par1iChunkProvider, par2, par3);
		final int k = par2 * 16;
		final int l = par3 * 16;
		this.mineshaftGenerator.func_75051_a(this.worldObj, this.random, par2, par3);

		// denyDecor is static, so it is shared by every instance of this provider. It stays true
		// only while the biome decorator runs for this chunk.
		ChunkProviderUnderWorldEU.denyDecor = true;
		final BiomeGenBase biomegenbase = this.worldObj.func_72807_a(k, l);
		biomegenbase.func_76728_a(this.worldObj, this.decorRand, k, l);
		ChunkProviderUnderWorldEU.denyDecor = false;

		this.genNetherBridge.func_75051_a(this.worldObj, this.random, par2, par3);
		this.scatteredFeatureDTemple.func_75051_a(this.worldObj, this.random, par2, par3);
		this.scatteredFeatureHut.func_75051_a(this.worldObj, this.random, par2, par3);		
	}

	public Chunk func_73158_c(int x, int z)
	{
		return this.func_73154_d(x, z);
	}

	public Chunk func_73154_d(final int x, final int z) {
		final Chunk chunk = new Chunk(this.worldObj, x, z);

		// The carvers write into a copy, so base_array stays the same template for every chunk.
		Block[] arr = base_array.clone();

		this.caveGenerator.func_151539_a(this, this.worldObj, x, z, arr);
		this.ravineGenerator.func_151539_a(this, this.worldObj, x, z, arr);
		this.mineshaftGenerator.func_151539_a(this, this.worldObj, x, z, arr);
		this.scatteredFeatureDTemple.func_151539_a(this, this.worldObj, x, z, arr);
		this.scatteredFeatureHut.func_151539_a(this, this.worldObj, x, z, arr);
		this.genNetherBridge.func_151539_a(this, this.worldObj, x, z, arr);

		// The seed depends only on the world seed and the region (x>>2, z>>2), so all 16 chunks of
		// a region compute the same spire.
		random.setSeed(this.worldObj.func_72905_C() + (x >> 2) * 65535 + (z >> 2));

		// The region's origin in blocks, plus 6 to 57, minus this chunk's origin. For example, x =
		// 5 gives 64 + 6 + r - 80 = r - 10, which falls inside this chunk only for r from 10 to
		// 25.
		int spire_x = ((x >> 2) << 2) * 16 + 6 + random.nextInt(52) - x * 16;
		int spire_z = ((z >> 2) << 2) * 16 + 6 + random.nextInt(52) - z * 16;
		int spire_rad = 4 + random.nextInt(6);

		// Reseeding per chunk makes the stalagmite and stalactite rolls differ between chunks but
		// repeat for the same world seed and chunk.
		random.setSeed(this.worldObj.func_72905_C() + x * 65535 + z);

		Block stone_type = Blocks.field_150348_b;

	boolean stalegtites = false, stalegmites = false;

	for (int x2 = 0; x2 < 16; ++x2) 
		for (int z2 = 0; z2 < 16; ++z2)
		{	
			// Both flags reset for each column; once one is set it stays set for the rest of the
			// upward pass.
			stalegtites = stalegmites = false;
			float distSq = (spire_x - x2) * (spire_x - x2) + (spire_z - z2) * (spire_z - z2);
			// Levels 0 to 254 are filled.
			for (int y2 = 0; y2 < 255; ++y2)
			{
				int k1 = y2 >> 4;
				ExtendedBlockStorage extendedblockstorage = chunk.func_76587_i()[k1];

				// A missing section is created when the pass first reaches it, at y2 = k1 * 16, so
				// y2 is that section's base.
				if (extendedblockstorage == null)
				{
					extendedblockstorage = new ExtendedBlockStorage(y2,!this.worldObj.field_73011_w.field_76576_e);
					chunk.func_76587_i()[k1] = extendedblockstorage;
				}

				Block id = Blocks.field_150350_a;

				// Up to y 67, any entry the carvers changed from the template's
				// Blocks.field_150348_b wins over every case below, including y 0.
				if (y2 <= 67 && arr[(x2 * 16 + z2) * 256 + y2] != Blocks.field_150348_b) id = arr[(x2 * 16 + z2) * 256 + y2];
				else if (y2 == 0) id = Blocks.field_150357_h;
				else if (y2 < (cavern_height-1)) id = stone_type;
				else if (y2 < (cavern_height + 9))
				{
					// A stalagmite fills every level up to 63 once it starts. The chance is 1 in
					// (65 - y2) per level: 1 in 11 at y 54 and 1 in 2 at y 63.
					if (stalegmites) id = Blocks.field_150347_e;
					else
					{
						id = stone_type;
						stalegmites = random.nextInt((cavern_height + 10) - y2) == 0;
					}
				}
				else if (y2 >= (cavern_height + 9) && y2 < 136)
				{	
					// A stalactite can start only above 108, with a chance of 1 in 1 + (136 -
					// y2)^3: 1 in 2 at y 135, 1 in 217 at y 130. Once started, it fills every
					// level up to the ceiling.
					if (!stalegtites && y2 > 108 && y2 < 136)
					stalegtites =  random.nextInt(1 + (136 - y2) * (136 - y2) * (136 - y2)) == 0;
				
					// The level is solid for a stalactite, the floor at 64, 1 in 8 at 65, the
					// ceiling at 135, within 2 blocks of the spire axis, or half the time within
					// sqrt(5.5). It is also solid when nextDouble falls below 32 - h - 8d, where h
					// is the height above 64 or below 136 and d is the distance. At d = 3 this
					// always holds up to h = 7, and never holds at d >= 4, so the spire flares
					// near the floor and ceiling.
					if (stalegtites || y2 == (cavern_height + 9) || (y2 == (cavern_height + 10) && random.nextInt(8) == 0)  || y2 == 135 || distSq < 4.0F || (distSq < 5.5 && random.nextBoolean()) || random.nextDouble() < (32 - (y2 - (cavern_height + 9)) - 8.0 * Math.sqrt(distSq)) || random.nextDouble() < (32 - (136 - y2) - 8.0 * Math.sqrt(distSq)))
					id = Blocks.field_150347_e;
				else id = Blocks.field_150350_a;
				}
				else if (y2 == 136) id = Blocks.field_150347_e;
				else if (y2 < 254) id = Blocks.field_150348_b;
				else id = Blocks.field_150357_h;

				if (id == null) id = Blocks.field_150350_a;
				
				extendedblockstorage.func_150818_a(x2, y2 & 15, z2, id);
				extendedblockstorage.func_76654_b(x2, y2 & 15, z2, 0);
			}
		}
	chunk.func_76594_o();	//Generate Skylight
	// One biome per column, 256 entries for the 16x16 area starting at (x*16, z*16); their IDs are
	// copied into the chunk's byte array.
	final BiomeGenBase[] abiomegenbase = this.worldObj.func_72959_q().func_76933_b((BiomeGenBase[])null, x * 16, z * 16, 16, 16);
	final byte[] abyte = chunk.func_76605_m();
	for (int k2 = 0; k2 < abyte.length; ++k2) abyte[k2] = (byte)abiomegenbase[k2].field_76756_M;
	chunk.func_76603_b();

	return chunk;
	}

	/**
	 * Monsters get the fort's list inside its bounds, or on Blocks.field_150385_bj within its
	 * wider area, and the hut's list inside a hut. Every other case uses the biome's list.
	 */
	public List func_73155_a(final EnumCreatureType par1EnumCreatureType, final int par2, final int par3, final int par4) {
		if (par1EnumCreatureType == EnumCreatureType.monster) {

			if (this.genNetherBridge.func_75048_a(par2, par3, par4))
				return this.genNetherBridge.getSpawnList();

			if (this.genNetherBridge.func_142038_b(par2, par3, par4) && this.worldObj.func_147439_a(par2, par3 - 1, par4) == Blocks.field_150385_bj)
				return this.genNetherBridge.getSpawnList();

			if (this.scatteredFeatureHut.func_143030_a(par2, par3, par4))
				return this.scatteredFeatureHut.getScatteredFeatureSpawnList();

		}

		final BiomeGenBase biomegenbase = this.worldObj.func_72807_a(par2, par4);
		return biomegenbase.func_76747_a(par1EnumCreatureType);
	}

	public int func_73152_e() {
		return 0;
	}

	/**
	 * Reruns the three structure generators that func_73154_d also runs, passing null in place of
	 * the block array.
	 */
	public void func_82695_e(int par2, int par3)
	{
		genNetherBridge.func_151539_a(this, worldObj, par2, par3, null);
		scatteredFeatureDTemple.func_151539_a(this, worldObj, par2, par3, null);
		scatteredFeatureHut.func_151539_a(this, worldObj, par2, par3, null);

	}
}
