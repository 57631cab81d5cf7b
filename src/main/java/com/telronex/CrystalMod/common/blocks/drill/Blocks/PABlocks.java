/*
 * Creates the four miner blocks in preInit. The wooden one is a plain BlockDrill, while stone,
 * iron and diamond are anonymous subclasses that make their matching TileMiner type. register
 * always registers each block with GameRegistry, but puts it in the CrystalBarrel tab only when
 * ConfigHandler.enableDrills is set. init must run after preInit, because it calls into
 * woodenMiner.
 */
package com.telronex.CrystalMod.common.blocks.drill.Blocks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.drill.BaseDrillBlock;
import com.telronex.CrystalMod.common.blocks.drill.TileMinerDiamond;
import com.telronex.CrystalMod.common.blocks.drill.TileMinerIron;
import com.telronex.CrystalMod.common.blocks.drill.TileMinerStone;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The four miner blocks, one per mining level. Stepped through preInit, init and postInit by
 * CrystalMod.
 */
public class PABlocks
{
	/**
	 * These fields stay null until preInit has run.
	 */
	public static Block woodenMiner;
	public static Block stoneMiner;
	public static Block ironMiner;
	public static Block diamondMiner;

	public static void preInit()
	{
		// No override here, so the wooden miner's tile is whatever BlockDrill itself creates.
		woodenMiner = register(new BlockDrill("woodenMiner"), "woodenMiner");
		// The override gives this miner a TileMinerStone. The iron and diamond blocks below do the
		// same with their own tile types.
		stoneMiner = register(new BlockDrill("stoneMiner") {
			@Override
			public TileEntity func_149915_a(World world, int meta)
			{
				return new TileMinerStone();
			}
		}, "stoneMiner");
		ironMiner = register(new BlockDrill("ironMiner") {
			@Override
			public TileEntity func_149915_a(World world, int meta)
			{
				return new TileMinerIron();
			}
		}, "ironMiner");
		diamondMiner = register(new BlockDrill("diamondMiner") {
			@Override
			public TileEntity func_149915_a(World world, int meta)
			{
				return new TileMinerDiamond();
			}
		}, "diamondMiner");
	}

	private static Block register(Block block, String name)
	{
		// With drills disabled the blocks are still made and registered, but they are not put in
		// the CrystalBarrel tab.
		if (ConfigHandler.enableDrills)
		{
			block.func_149647_a(CrystalMod.CrystalBarrel);
		}
		// The registry name matches the name the block was constructed with in every call above.
		GameRegistry.registerBlock(block, name);
		return block;
	}

	/** Miner recipes, when drills are enabled. */
	public static void init()
	{
		// The recipe is added only when drills are enabled, and only the wooden miner's recipe is
		// added here. The other three miners get none from this method.
		if (ConfigHandler.enableDrills)
		{
			((BaseDrillBlock) woodenMiner).addRecipe();
		}
	}

	/** Nothing is left to do after the other mods have loaded. */
	public static void postInit()
	{
	}
}
