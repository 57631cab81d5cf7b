package com.telronex.OverLander.World.CopyWorld;

import com.telronex.OverLander.World.CopyWorld.biomes.BiomeGenCrownlands;
import com.telronex.OverLander.World.CopyWorld.biomes.BiomeGenIronIslands;
import com.telronex.OverLander.World.CopyWorld.biomes.BiomeGenNorth;
import com.telronex.OverLander.World.CopyWorld.biomes.BiomeGenReach;
import com.telronex.OverLander.World.CopyWorld.biomes.BiomeGenUnderJungle;
import com.telronex.OverLander.World.CopyWorld.biomes.BiomeGenValePlains;
import com.telronex.OverLander.World.CopyWorld.biomes.BiomeGenWesterlands;

import net.minecraft.world.biome.BiomeGenBase;

public class UWBiomeList {

	/**
	 * Base 0.125 with variation 0.05 gives nearly flat, low ground.
	 */
	protected static final BiomeGenBase.Height height_LowPlains = new BiomeGenBase.Height(0.125F, 0.05F);

	protected static final BiomeGenBase.Height height_DeepOceans = new BiomeGenBase.Height(-1.8F, 0.1F);

	/**
	 * Each biome id from 40 to 47 must be unique here and clear of the built-in biomes' 0 to 39,
	 * since the base constructor registers the instance under that id and a later biome with the
	 * same id takes its slot.
	 */
	public static final BiomeGenBase Westerlands = (new BiomeGenWesterlands(40)).func_76739_b(2635532).func_76733_a(2635532);
	
	public static final BiomeGenBase North = (new BiomeGenNorth(41));

	public static final BiomeGenBase Reach = (new BiomeGenReach(42)).func_76739_b(3835715).func_76733_a(3835715);
	
	public static final BiomeGenBase Crownlands = (new BiomeGenCrownlands(43)).func_76739_b(5781021).func_76733_a(4405023);

	/**
	 * Only this biome takes a height, the deep-ocean one (base -1.8, variation 0.1), so it
	 * generates well below the others.
	 */
	public static final BiomeGenBase IronIslands = (new BiomeGenIronIslands(44)).func_150570_a(height_DeepOceans);

	public static final BiomeGenBase Vale = (new BiomeGenValePlains(46));
	
	/**
	 * 0x537B09 serves as both map colour and the colour given to func_76733_a; func_76732_a sets
	 * temperature 0.95 and rainfall 0.9.
	 */
	public static final BiomeGenBase Ujungle = (new BiomeGenUnderJungle(47, true)).func_76739_b(0x537B09).func_76735_a("UnderWorld Jungle").func_76733_a(0x537B09).func_76732_a(0.95F, 0.9F);

}
