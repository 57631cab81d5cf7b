/*
 * Builds a fixed table of crystal alchemy recipes and keeps a handle to each one in public static
 * fields for other code to read. init makes every CrystalModAPI.registerCrystalAlchemyRecipe call.
 * Each call passes a first stack, a second stack and a trailing integer. The returned
 * RecipeCrystalInfusion is stored either in a single field or in a grouped list that init creates
 * fresh just before filling it. Until init runs, every field is null. Several groups link variants
 * into closed cycles, so within a cycle each variant is a first stack exactly once and a second
 * stack exactly once.
 */
package com.telronex.CrystalMod.common.magic.infusion.recipes;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.CrystalModAPI;
import com.telronex.CrystalMod.api.recipe.RecipeCrystalInfusion;
import com.telronex.CrystalMod.common.blocks.BlockCompacted;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class ModCrystalAlchemyRecipe {

	/**
	 * Every stack below is built from vanilla blocks and items and from CrystalMod.CompactBlock,
	 * so those must already be set up when this runs.
	 */
	public static void init()
	{
		leatherRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151116_aA), new ItemStack(Items.field_151078_bh), 600);
		
		woodRecipes = new ArrayList<RecipeCrystalInfusion>();
		// The six wood entries form one closed cycle over two blocks, all at 40. Read from second
		// stack to first, it runs field_150363_s meta 1, field_150364_r metas 0 to 3,
		// field_150363_s meta 0, and back to meta 1.
		woodRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150364_r, 1, 0), new ItemStack(Blocks.field_150363_s, 1, 1), 40));
		woodRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150364_r, 1, 1), new ItemStack(Blocks.field_150364_r, 1, 0), 40));
		woodRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150364_r, 1, 2), new ItemStack(Blocks.field_150364_r, 1, 1), 40));
		woodRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150364_r, 1, 3), new ItemStack(Blocks.field_150364_r, 1, 2), 40));
		
		woodRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150363_s, 1, 0), new ItemStack(Blocks.field_150364_r, 1, 3), 40));
		woodRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150363_s, 1, 1), new ItemStack(Blocks.field_150363_s, 1, 0), 40));
		
		saplingRecipes = new ArrayList<RecipeCrystalInfusion>();
		// The ternary wraps the last index. For i = 0 to 4 the second stack has meta i and the
		// first has meta i + 1, and at i = 5 the first has meta 0. So metas 0 to 5 form a six-step
		// cycle at 120 each, with 5 pairing back to 0.
		for(int i = 0; i < 6; i++){
			saplingRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150345_g, 1, (i == 5 ? 0 : (i+1))), new ItemStack(Blocks.field_150345_g, 1, (i)), 120));
		}
		
		// One field_150426_aN block is paired with a count of four field_151114_aO. The (int) cast
		// on 4 changes nothing.
		glowstoneDustRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151114_aO, (int)(4)), new ItemStack(Blocks.field_150426_aN), 25);
		
		quartzRecipes = new ArrayList<RecipeCrystalInfusion>();
		// The second stack uses Short.MAX_VALUE as its damage value rather than a single variant
		// index.
		quartzRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151128_bU, 4), new ItemStack(Blocks.field_150371_ca, 1, Short.MAX_VALUE), 25));
		chiseledBrickRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150417_aV, 1, 3), new ItemStack(Blocks.field_150417_aV, 1, 0), 150);
		
		iceRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150432_aD), new ItemStack(Blocks.field_150433_aE), 2250);
		
		swampFolliageRecipes = new ArrayList<RecipeCrystalInfusion>();
		// These two entries swap first and second, so each block is paired with the other at the
		// same 320.
		swampFolliageRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150392_bi), new ItemStack(Blocks.field_150395_bd), 320));
		swampFolliageRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150395_bd), new ItemStack(Blocks.field_150392_bi), 320));
		
		
		fishRecipes = new ArrayList<RecipeCrystalInfusion>();
		// This uses the same wrap as the sapling loop over four metas. At i = 3 the first stack
		// has meta 0, giving the cycle 0, 1, 2, 3, 0 at 200 per step.
		for(int i = 0; i < 4; i++){
			fishRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151115_aP, 1, (i == 3 ? 0 : (i+1))), new ItemStack(Items.field_151115_aP, 1, (i)), 200));
		}
		
		cropRecipes = new ArrayList<RecipeCrystalInfusion>();
		// The single-item crop entries form one chain at 6000 per step, though the lines are not
		// in chain order. Traced from second stack to first, it runs field_151015_O,
		// field_151174_bG, field_151172_bF, field_151081_bc, field_151080_bb, field_151100_aR meta
		// 3, field_151014_N.
		cropRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151014_N), new ItemStack(Items.field_151100_aR, 1, 3), 6000));
		cropRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151174_bG), new ItemStack(Items.field_151015_O), 6000));
		// Compacted-block entries cost 6000 * 9 = 54000, nine times a single-item step. The same
		// ninefold ratio appears for the compacted flint and gunpowder entries (200 * 9 = 1800,
		// 4000 * 9 = 36000) and for the nine-count field_151075_bm stack (4000 * 9 = 36000).
		cropRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.POTATO.ordinal()), new ItemStack(Blocks.field_150407_cf), 6000*9));
		cropRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151172_bF), new ItemStack(Items.field_151174_bG), 6000));
		cropRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.CARROT.ordinal()), new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.POTATO.ordinal()), 6000*9));
		
		cropRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151081_bc), new ItemStack(Items.field_151172_bF), 6000));
		cropRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151080_bb), new ItemStack(Items.field_151081_bc), 6000));
		cropRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151100_aR, 1, 3), new ItemStack(Items.field_151080_bb), 6000));
		// field_151174_bG becomes a first stack a second time here, paired with field_151170_bI at
		// 1200, while it is also a second stack in the crop chain above.
		potatoRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151174_bG), new ItemStack(Items.field_151170_bI), 1200);
		
		netherWartRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151075_bm), new ItemStack(Items.field_151072_bj), 4000);
		// This reassigns netherWartRecipe, so after init the field refers to the recipe with nine
		// field_151075_bm against the compacted BLAZEROD block. The previous line's return value
		// is no longer held by any field.
		netherWartRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151075_bm, 9), new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.BLAZEROD.ordinal()), 36000);
		
		gunpowderAndFlintRecipes = new ArrayList<RecipeCrystalInfusion>();
		// The two directions of this pair are priced differently: 200 when field_151016_H is the
		// second stack, 4000 when field_151145_ak is.
		gunpowderAndFlintRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151145_ak), new ItemStack(Items.field_151016_H), 200));
		gunpowderAndFlintRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151016_H), new ItemStack(Items.field_151145_ak), 4000));
		
		gunpowderAndFlintRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.FLINT.ordinal()), new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.GUNPOWDER.ordinal()), 1800));
		gunpowderAndFlintRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.GUNPOWDER.ordinal()), new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.FLINT.ordinal()), 4000*9));
		
		nameTagRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151057_cb), new ItemStack(Items.field_151099_bA), 16000);
		
		stringRecipes = new ArrayList<RecipeCrystalInfusion>();
		// This makes sixteen entries, one for each meta 0 to 15 of field_150325_L. Each is paired
		// with the same three-count field_151007_F stack at 100.
		for(int i = 0; i < 16;i++){
			stringRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151007_F, 3), new ItemStack(Blocks.field_150325_L, 1, i), 100));
		}
		
		slimeballCactusRecipes = new ArrayList<RecipeCrystalInfusion>();
		slimeballCactusRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151123_aH), new ItemStack(Blocks.field_150434_aF), 1200));
		slimeballCactusRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150434_aF), new ItemStack(Items.field_151123_aH), 1200));
				
		enderPearlRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151079_bi, 2), new ItemStack(Items.field_151073_bk), 28000);
		
		redstoneToGlowstoneRecipes = new ArrayList<RecipeCrystalInfusion>();
		// This is a two-way pair, each direction at 300.
		redstoneToGlowstoneRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151114_aO), 300));
		redstoneToGlowstoneRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151114_aO), new ItemStack(Items.field_151137_ax), 300));
				
		// Both sand entries look up the block through Block.func_149684_b("sand"). This one uses
		// meta 0 and the next uses meta 1, each against a different second block at 50.
		sandRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Block.func_149684_b("sand")), new ItemStack(Blocks.field_150347_e), 50);
		redSandRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Block.func_149684_b("sand"), 1, 1), new ItemStack(Blocks.field_150405_ch), 50);


		clayBreakdownRecipes = new ArrayList<RecipeCrystalInfusion>();
		// Both clay entries pair a single block with a four-count item stack at 25.
		clayBreakdownRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151119_aD, 4), new ItemStack(Blocks.field_150435_aG), 25));
		clayBreakdownRecipes.add(CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Items.field_151118_aC, 4), new ItemStack(Blocks.field_150336_V), 25));
				
		// The first and second stacks use the same block, field_150346_d: meta 1 against the
		// default meta 0, at 120.
		coarseDirtRecipe = CrystalModAPI.registerCrystalAlchemyRecipe(new ItemStack(Blocks.field_150346_d, 1, 1), new ItemStack(Blocks.field_150346_d), 120);
	}
	
	/**
	 * Single fields hold one returned recipe, and lists hold a group in registration order. All of
	 * them are public, non-final and mutable, so any other code can reassign or change them.
	 */
	public static RecipeCrystalInfusion leatherRecipe;
	public static List<RecipeCrystalInfusion> woodRecipes;
	
	public static List<RecipeCrystalInfusion> saplingRecipes;
	
	public static RecipeCrystalInfusion glowstoneDustRecipe;
	public static List<RecipeCrystalInfusion> quartzRecipes;
	public static RecipeCrystalInfusion chiseledBrickRecipe;
	
	public static RecipeCrystalInfusion iceRecipe;
	
	public static List<RecipeCrystalInfusion> swampFolliageRecipes;
	public static List<RecipeCrystalInfusion> fishRecipes;
	public static List<RecipeCrystalInfusion> cropRecipes;
	public static RecipeCrystalInfusion potatoRecipe;
	
	public static RecipeCrystalInfusion netherWartRecipe;
	public static List<RecipeCrystalInfusion> gunpowderAndFlintRecipes;
	public static RecipeCrystalInfusion nameTagRecipe;
	
	public static List<RecipeCrystalInfusion> stringRecipes;
	
	public static List<RecipeCrystalInfusion> slimeballCactusRecipes;
	
	public static RecipeCrystalInfusion enderPearlRecipe;
	public static List<RecipeCrystalInfusion> redstoneToGlowstoneRecipes;
	
	
	public static RecipeCrystalInfusion sandRecipe;
	public static RecipeCrystalInfusion redSandRecipe;
	public static List<RecipeCrystalInfusion> clayBreakdownRecipes;
	
	public static RecipeCrystalInfusion coarseDirtRecipe;
	
	public static RecipeCrystalInfusion prismarineRecipe;
	
	
	public static List<RecipeCrystalInfusion> stoneRecipes;
}
