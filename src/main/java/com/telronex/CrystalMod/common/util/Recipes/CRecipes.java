/*
 * Registers the mod's crafting recipes, smelting entries and engine fuels when add() is called,
 * and holds two shared lists of crystal infusion and trade recipes that the register methods
 * append to. add() first hands off to several subsystem loaders, then registers recipes grouped
 * roughly by kind, then runs the magic and node recipe inits, and last registers lava-engine
 * fuels. Every add, addOre, addShapeless, addShaplessOre and energy helper ends in a GameRegistry
 * call, and the Block and Item overloads wrap their result in a one-item ItemStack first. add()
 * reads its items and blocks from CrystalMod's static fields, so it relies on those being set
 * before it runs.
 */
package com.telronex.CrystalMod.common.util.Recipes;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Barrel.Barrels;
import com.telronex.CrystalMod.common.blocks.BlockCompacted;
import com.telronex.CrystalMod.common.blocks.SChest.Super.SuperSChestFunc;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.ConduitRecipes;
import com.telronex.CrystalMod.common.blocks.present.RecipePresents;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.MinionItem;
import com.telronex.CrystalMod.common.entities.Minions.RecipeMinonCape;
import com.telronex.CrystalMod.common.entities.Minions.RecipeMinonTool;
import com.telronex.CrystalMod.common.entities.TankCartRecipe;
import com.telronex.CrystalMod.common.items.BackPacks.types.BackPackManager;
import com.telronex.CrystalMod.common.items.Exchangers.ItemExchanger;
import com.telronex.CrystalMod.common.items.Tools.Bat.BatUpgradeRecipe;
import com.telronex.CrystalMod.common.items.warp.test.HubUnlinkRecipe;
import com.telronex.CrystalMod.common.magic.Nodes.NodeRecipes;
import com.telronex.CrystalMod.common.magic.infusion.recipes.ModCrystalAlchemyRecipe;
import com.telronex.CrystalMod.common.magic.infusion.recipes.ModCrystalConjurationRecipes;
import com.telronex.CrystalMod.common.magic.infusion.recipes.ModCrystalInfusionRecipes;
import com.telronex.CrystalMod.common.tileentity.CraftingPortal.RecipeCrystalInfusion;
import com.telronex.CrystalMod.common.tileentity.CraftingPortal.RecipeCrystalTrade;
import com.telronex.CrystalMod.common.tileentity.SuperTank.RecipeRegistry;
import com.telronex.CrystalMod.common.tileentity.chests.ChestChangerType;
import com.telronex.CrystalMod.common.tileentity.machines.ItemMachineUpgrades;
import com.telronex.CrystalMod.common.tileentity.machines.MachineUpgrade;
import com.telronex.CrystalMod.common.tileentity.machines.battery.ItemBlockBattery;
import com.telronex.CrystalMod.common.tileentity.machines.engines.TileEntityEngineLava;
import com.telronex.CrystalMod.common.util.config.ConfigHandler;
import com.telronex.CrystalMod.common.util.helpers.ItemHelper;
import com.telronex.CrystalMod.common.util.integration.BCCompatibility;
import com.telronex.CrystalMod.common.util.integration.TECompatibility;
import com.telronex.CrystalMod.common.util.world.CrystalDims.DimCrafting;
import com.telronex.CrystalMod.common.util.world.CrystalDims.DimItems;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

/**
 * Every member is static, so the class works as a set of registration helpers plus the two recipe
 * lists, with no other state.
 */
public class CRecipes {

	/**
	 * Shared, mutable list of infusion recipes in registration order; nothing in this class
	 * removes or deduplicates entries, so registering the same output twice leaves two recipes.
	 */
	public static List<RecipeCrystalInfusion> CrystalInfusionRecipes = new ArrayList<RecipeCrystalInfusion>();
	/**
	 * Same contract as the infusion list, filled by registerCrystalTradeRecipe.
	 */
	public static List<RecipeCrystalTrade> CrystalTradeRecipes = new ArrayList<RecipeCrystalTrade>();
	/**
	 * Builds one RecipeCrystalInfusion from an output, a single input object and a mana amount,
	 * appends it to CrystalInfusionRecipes and returns that same instance so the caller can keep a
	 * reference; no null or range check on mana happens here.
	 */
	public static RecipeCrystalInfusion registerCrystalInfusionRecipe(ItemStack output, Object input, int mana) {
		RecipeCrystalInfusion recipe = new RecipeCrystalInfusion(output, input, mana);
		CrystalInfusionRecipes.add(recipe);
		return recipe;
	}
	
	/**
	 * Like the infusion register but takes varargs inputs and passes the array straight to
	 * RecipeCrystalTrade; a call with no inputs reaches the constructor with an empty array.
	 */
	public static RecipeCrystalTrade registerCrystalTradeRecipe(ItemStack output, Object... inputs) {
		RecipeCrystalTrade recipe = new RecipeCrystalTrade(output, inputs);
		CrystalTradeRecipes.add(recipe);
		return recipe;
	}

	/**
	 * Registers everything in one pass; each step adds to global registries, so a second call
	 * would register every crafting recipe again.
	 */
	public static void add() {

		// These loaders each own their own recipes; this method only sequences them before its own
		// registrations.
		RecipeRegistry.loadRecipies();
		SuperSChestFunc.loadRecipies();

		BackPackManager.registerRecipes();

		ChestChangerType.generateRecipes();

		DimCrafting.init();

		ConduitRecipes.addRecipes();

		new ItemStack(Blocks.field_150477_bB);

		// Custom IRecipe objects go through add(IRecipe) and are handed to GameRegistry as they
		// are, so their matching and output rules live in those classes, not in a pattern here.
		add(new BatUpgradeRecipe());
		add(new RecipeInvisibleArmor());
		add(new RecipeMobCageTransform());
		add(new RecipeMinonCape());
		add(new RecipePresents());
		

		// Output is variant 256 of TankCart and the SuperTank stack is passed as its input;
		// TankCartRecipe decides how the two combine.
		add(new TankCartRecipe(new ItemStack(CrystalMod.TankCart,1,256), new ItemStack(CrystalMod.SuperTank,1)));
		
		// The leading true is read by ShapedOreRecipe as its mirrored flag, so the pattern also
		// matches flipped left to right; "glassCrystal" is an ore dictionary name, so any item
		// registered under it fills a G slot. Eight of them around one empty bucket give one Tank.
		addOre(new ItemStack(CrystalMod.Tank, 1), true, new Object[] { "GGG", "GBG", "GGG", Character.valueOf('G'), "glassCrystal", Character.valueOf('B'), FluidContainerRegistry.EMPTY_BUCKET });

			//Crystals
			add(new ItemStack(CrystalMod.crystals, 1, 0), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 5));
			// Compression ladder: nine of crystals variant 6 make one of variant 1, and the same
			// offset of five holds on each line, mapping variants 5 to 9 onto 0 to 4.
			add(new ItemStack(CrystalMod.crystals, 1, 1), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 6));
			add(new ItemStack(CrystalMod.crystals, 1, 2), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 7));
			add(new ItemStack(CrystalMod.crystals, 1, 3), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 8));
			add(new ItemStack(CrystalMod.crystals, 1, 4), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 9));
			
			// addOre is needed rather than add because the pattern mixes a plain block with the
			// ore name "nuggetCrystal".
			addOre(new ItemStack(CrystalMod.machineFrame,1), "NBN", "B B", "NBN", Character.valueOf('B'), Blocks.field_150411_aY, Character.valueOf('N'), "nuggetCrystal");
			

			String[] syringeMatcher = new String[] { "level", "mobName" };
			String[] pickMatcher = new String[] { "ench" };
			// Ore names ("nuggetCrystal", "leather") and a plain block share one pattern; only the
			// ore-recipe helpers accept the string keys.
			addOre(new ItemStack(CrystalMod.MobCage, 1), "BLB", "BNB", "BLB", 'B', Blocks.field_150411_aY, 'N', "nuggetCrystal", 'L', "leather");
			
			
			// Output is variant 3 of mobGrinder; the centre takes an itemWindmill stack, which has
			// its own recipe further down.
			addOre(new ItemStack(CrystalMod.mobGrinder, 1, 3), "IXI", "DCD", "IFI", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'X', "ingotCrystal", 'D', Items.field_151048_u,
					'C', new ItemStack(CrystalMod.itemWindmill), 'F', Blocks.field_150460_al);
					
			// The block saver uses "gemCrystalMod" in the L slots, so any item under that ore name
			// works there, not one fixed crystal variant.
			addOre(new ItemStack(CrystalMod.itemBlockSaver, 1), "BLB", "INI", "BLB", 'B', Blocks.field_150411_aY, 'N', "nuggetGold", 'L', "gemCrystalMod", 'I', new ItemStack(CrystalMod.ingots, 1, 5));

			ItemStack enderEyeStack = new ItemStack(Items.field_151061_bv);
			// Exchangers form an upgrade chain BLUE, RED, GREEN, DARK: each later tier puts the
			// previous exchanger in T and a battery of tier 1, 2 or 3 in C, while BLUE starts from
			// a machine frame and a tier 0 battery. They are registered through addCU, so the
			// recipe object is a ShapedOreCUEnergyRecipe.
			addCU(new ItemStack(CrystalMod.exchanger, 1, ItemExchanger.Types.BLUE.ordinal()), "XEX", "ITI", "XCX", 'E', enderEyeStack, 'I', new ItemStack(CrystalMod.ingots, 1, 0), 'C',
					ItemBlockBattery.createBattery(0), 'T', CrystalMod.machineFrame);
			addCU(new ItemStack(CrystalMod.exchanger, 1, ItemExchanger.Types.RED.ordinal()), " I ", "ITI", " C ", 'I', new ItemStack(CrystalMod.ingots, 1, 1), 'C',
					ItemBlockBattery.createBattery(1), 'T', new ItemStack(CrystalMod.exchanger, 1, ItemExchanger.Types.BLUE.ordinal()));
			addCU(new ItemStack(CrystalMod.exchanger, 1, ItemExchanger.Types.GREEN.ordinal()), " I ", "ITI", " C ", 'I', new ItemStack(CrystalMod.ingots, 1, 2), 'C',
					ItemBlockBattery.createBattery(2), 'T', new ItemStack(CrystalMod.exchanger, 1, ItemExchanger.Types.RED.ordinal()));
			addCU(new ItemStack(CrystalMod.exchanger, 1, ItemExchanger.Types.DARK.ordinal()), " I ", "ITI", " C ", 'I', new ItemStack(CrystalMod.ingots, 1, 3), 'C',
					ItemBlockBattery.createBattery(3), 'T', new ItemStack(CrystalMod.exchanger, 1, ItemExchanger.Types.GREEN.ordinal()));
			
			// Both RFconverter variants share the ring layout and block of redstone centre;
			// variant 0 uses crystal nuggets on the edges, variant 1 redstone dust.
			addOre(new ItemStack(CrystalMod.RFconverter, 1, 0), true, new Object[] { "CRC", "RBR", "CRC", 'C', new ItemStack(CrystalMod.ingots, 1, 5), 'B', "blockRedstone", 'R',
					"nuggetCrystal" });
			addOre(new ItemStack(CrystalMod.RFconverter, 1, 1), true, new Object[] { "IRI", "RBR", "IRI", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'B', "blockRedstone", 'R',
					"dustRedstone" });
			
			// Player feeder: machine frame in the centre, "bread" ore name on the edges, ingot
			// variant 5 in the corners.
			addOre(new ItemStack(CrystalMod.blockPlayerFeeder), true, new Object[] { "IBI", "BFB", "IBI", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'F', CrystalMod.machineFrame, 'B', "bread" });
			
			addOre(new ItemStack(CrystalMod.blockWirelessCharger), true, new Object[] { "ICI", "CFC", "IBI", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'F', CrystalMod.machineFrame, 'B', ItemBlockBattery.createBattery(1), 'C', "ingotCrystal" });

			// EnderBuffer has two routes; the tesseract shapeless is registered only when
			// TECompatibility.tesseract is non-null, so without that integration only this ore
			// recipe exists.
			addShaplessOre(new ItemStack(CrystalMod.EnderBuffer, 1), Blocks.field_150477_bB, CrystalMod.Tank, "blockRedstone", ItemBlockBattery.createBattery(1));
			if (TECompatibility.tesseract != null) {
				addShapeless(new ItemStack(CrystalMod.EnderBuffer, 1), TECompatibility.tesseract, ItemBlockBattery.createBattery(1));
			}
			
			// The charger uses "plankWood" for all but two slots, so any wood registered under
			// that name fits.
			addOre(new ItemStack(CrystalMod.blockBPCharger,1), true, new Object[] { "WHW", "WRW", "WWW", 'W', "plankWood", 'H', Blocks.field_150479_bC, 'R',
					"blockRedstone" });
			
			// Two-row pattern, so the torch can be crafted in any column and at either row offset
			// of the grid.
			addOre(new ItemStack(CrystalMod.CrystalTorch, 1), true, new Object[] { "C", "S", 'C', "gemCrystalMod", 'S', "stickWood" });
			addOre(new ItemStack(CrystalMod.CWrench, 1), true, new Object[] { "I I", " C ", " I ", 'C', "gemCrystalMod", 'I', "ingotIron" });
			addOre(new ItemStack(CrystalMod.Flashlight, 1), true, new Object[]{ "CLC", "DBD", "DID", 'L', Blocks.field_150379_bu, 'I', "ingotIron", 'C', new ItemStack(CrystalMod.ingots, 1, 5), 'D', "dyeYellow", 'B', Blocks.field_150430_aB });
			// A second CWrench recipe is added only when BCCompatibility.wrench is set; the shaped
			// recipe above stays available either way.
			if (BCCompatibility.wrench != null) {
				addShaplessOre(new ItemStack(CrystalMod.CWrench, 1), BCCompatibility.wrench, "gemCrystalMod");
			}

			// The windmill needs a machine frame, so it sits one step above the frame recipe in
			// the crafting tree.
			addOre(new ItemStack(CrystalMod.itemWindmill, 1), true, new Object[] { "ISI", "SBS", "IHI", 'I', "ingotIron", 'S', "stickWood", 'B',
					CrystalMod.machineFrame, 'H', Blocks.field_150479_bC });
			// The blank top row still counts toward the pattern's height of three, so the six
			// inputs must fill the bottom two rows with the top row empty; one craft yields nine
			// bases.
			addOre(new ItemStack(CrystalMod.blockWindmillBase, 9), "   ", "SSS", "ttt", 'S', new ItemStack(Blocks.field_150333_U, 1, 0), 't', "stone");
			// Takes a FastHopper, whose own recipe is registered later; order does not matter
			// because recipes refer to items, not to other recipes.
			addOre(new ItemStack(CrystalMod.blockBarrelInterface, 1), "WFW", "WBW", "WHW", 'W', "plankWood", 'B', new ItemStack(Barrels.barrel, 1, 0), 'H',
					Blocks.field_150438_bZ, 'F', CrystalMod.FastHopper);

			addOre(new ItemStack(CrystalMod.itemUpdater, 1), "BCB", "CCC", "BCB", 'B', "bone", 'C', "gemCrystalMod");
			addOre(new ItemStack(CrystalMod.itemGPSTest, 1), "III", "CGC", "III", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'G', "paneGlass", 'C', "gemCrystalMod");
			// Variant 0 of the GPS chip gets exactly one recipe, picked by whether
			// BCCompatibility.chipset is set; with it, the item taken from the chipset stack via
			// func_77973_b is used at metadata 4 for c and 2 for g.
			if (BCCompatibility.chipset == null) {
				addOre(new ItemStack(CrystalMod.itemGPSChip, 1, 0), "GIG", "RCR", "GIG", 'I', "ingotIron", 'G', "ingotGold", 'C', "gemCrystalMod", 'R', "dustRedstone");
			} else {
				addOre(new ItemStack(CrystalMod.itemGPSChip, 1, 0), "RgR", "cCc", "RgR", 'c', new ItemStack(BCCompatibility.chipset.func_77973_b(), 1, 4), 'g', new ItemStack(
						BCCompatibility.chipset.func_77973_b(), 1, 2), 'C', "gemCrystalMod", 'R', "dustRedstone");
			}
			// Variant 2 of the chip is registered regardless of integration and swaps the iron for
			// "gemDiamond".
			addOre(new ItemStack(CrystalMod.itemGPSChip, 1, 2), "GIG", "RCR", "GIG", 'I', "gemDiamond", 'G', "ingotGold", 'C', "gemCrystalMod", 'R', "dustRedstone");
			addOre(new ItemStack(CrystalMod.Pointer, 1), true, new Object[] { "III", "IHI", "III", 'I', "ingotIron", 'H', new ItemStack(CrystalMod.MinionItems, 1, 7) });

			// Shapeless ore recipe, so the three ore-named inputs can go in any slots.
			addShaplessOre(new ItemStack(CrystalMod.SecurityCard, 1), "paper", "dyeBlack", "dyeBlue");
			
			addOre(new ItemStack(CrystalMod.ArmorStand, 1), true, new Object[] { "TTT", " T ", "SSS", 'T', "stickWood", 'S', new ItemStack(Blocks.field_150333_U, 1, 0) });


			// The two zipline types are three-high columns of a single block, which fit any of the
			// three grid columns.
			add(new ItemStack(CrystalMod.Zipline, 1), "T", "T", "T", 'T', Blocks.field_150448_aq);
			add(new ItemStack(CrystalMod.PoweredZipline, 1), "T", "T", "T", 'T', Blocks.field_150318_D);
			addShapeless(new ItemStack(CrystalMod.DisMountZipline, 1), CrystalMod.Zipline, Blocks.field_150331_J);
			// Uses addShaplessOre rather than addShapeless because "ingotCrystal" is an ore name.
			addShaplessOre(new ItemStack(CrystalMod.MountZipline, 1), Blocks.field_150445_bS, Blocks.field_150320_F, "ingotCrystal");

			// Four potion stacks with the given damage value sit on the edge slots, with ingot
			// variant 5 in corners and centre.
			addOre(new ItemStack(CrystalMod.InvisiblityChip, 1),true, new Object[]{"IPI", "PIP", "IPI", 'P', new ItemStack(Items.field_151068_bn,1,8270), 'I', new ItemStack(CrystalMod.ingots,1,5)});

			addOre(new ItemStack(CrystalMod.randomItems,1,1),true, new Object[]{"RRR", "ICI", " I ", 'C', "nuggetCrystal", 'R', "dustRedstone", 'I', "ingotIron"});
			
			// Teleport tool progression: variant 0 is shapeless, variant 1 surrounds a
			// TeloportTool with ender pearls and ingot 4, and ModifyTool consumes a variant 0 tool
			// plus randomItems variant 1.
			addShapeless(new ItemStack(CrystalMod.TeloportTool, 1,0), Items.field_151061_bv, CrystalMod.itemGPSChip);
			addOre(new ItemStack(CrystalMod.TeloportTool, 1, 1), true, new Object[] { "PEP", "ETE", "PBP", 'T', CrystalMod.TeloportTool, 'E', "pearlEnder", 'P',
					new ItemStack(CrystalMod.ingots, 1, 4), 'B', new ItemStack(CrystalMod.PureBlock, 1, 1) });
			addShapeless(new ItemStack(CrystalMod.ModifyTool, 1), new ItemStack(CrystalMod.randomItems,1,1), new ItemStack(CrystalMod.TeloportTool, 1,0));

			// Vanilla shaped recipe, so every key must map to an Item, Block or ItemStack rather
			// than an ore name.
			add(new ItemStack(CrystalMod.ziplineEmpty, 1), " L ", "L L", "LCL", 'L', Items.field_151058_ca, 'C', Items.field_151143_au);

			// Registered only when ConfigHandler.enableDec is true; with it false, none of these
			// six recipes exist.
			if (ConfigHandler.enableDec) {
				addOre(new ItemStack(CrystalMod.decChisel, 1), " II", " SI", "S  ", 'S', "stickWood", 'I', new ItemStack(CrystalMod.ingots, 1, 5));
				addOre(new ItemStack(CrystalMod.decHammer, 1), " IP", " SI", "S  ", 'S', "stickWood", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'P', Blocks.field_150331_J);
				addOre(new ItemStack(CrystalMod.DecBlock, 1), "SPS", "S S", "SPS", 'S', "stickWood", 'P', "plankWood");
				add(new ItemStack(CrystalMod.DecStairs, 1), "B  ", "BB ", "BBB", 'B', CrystalMod.DecBlock);
				addShapeless(new ItemStack(CrystalMod.itemDecBed, 1), Items.field_151104_aV, CrystalMod.DecBlock);
				addShapeless(new ItemStack(CrystalMod.DecTorch, 4), new ItemStack(Blocks.field_150478_aa, 1, 0), CrystalMod.DecBlock);
			}

	
			// HubUnlinkRecipe is constructed with itemGPSTest variant 1 and defines its own
			// matching.
			add(new HubUnlinkRecipe(new ItemStack(CrystalMod.itemGPSTest,1,1)));


			// Shapeless ore recipe: one full crystal bucket plus anything under "coal".
			addShaplessOre(new ItemStack(CrystalMod.CFuel, 1), CrystalMod.crystalBucketFull, "coal");

      //Seeds
			addShapeless(new ItemStack(CrystalMod.Seeds,1), new ItemStack(CrystalMod.crystals, 1, 0), new ItemStack(CrystalMod.crystals, 1, 1), new ItemStack(CrystalMod.crystals, 1, 2), new ItemStack(CrystalMod.crystals, 1, 3));
			// Nine randomItems variant 2 make one field_151144_bL variant 1 (next line), which
			// this shapeless recipe turns into one WSeeds.
			addShapeless(new ItemStack(CrystalMod.WSeeds,1), new ItemStack(Items.field_151144_bL, 1, 1));
			add(new ItemStack(Items.field_151144_bL, 1, 1),"SSS","SSS","SSS", Character.valueOf('S'),new ItemStack(CrystalMod.randomItems,1,2));
			
			addOre(new ItemStack(CrystalMod.Grenade, 4),true,new Object[]{" N ", "IGI", " I ", 'G', "gunpowder", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'N', "nuggetCrystal"});

			// MinionItems variant 0 is the base for the other minion items below: variants 1 and 4
			// come from RecipeMinonTool with an ItemSword or ItemAxe class filter, 2, 3, 8 and 9
			// from shapeless additions, and 10 from combining 2 with 1.
			addShaplessOre(new ItemStack(CrystalMod.MinionItems,1,0),Items.field_151103_aS, new ItemStack(CrystalMod.MinionItems,1,7), "leather");
			add(new RecipeMinonTool(new ItemStack(CrystalMod.MinionItems,1,1), ItemSword.class, new ItemStack(CrystalMod.MinionItems,1,0)));
			addShapeless(new ItemStack(CrystalMod.MinionItems,1,2),Items.field_151031_f, new ItemStack(CrystalMod.MinionItems,1,0));
			addShapeless(new ItemStack(CrystalMod.MinionItems,1,3),new ItemStack(BackPackManager.getBackPack(BackPackManager.normalID),1), new ItemStack(CrystalMod.MinionItems,1,0));
			add(new RecipeMinonTool(new ItemStack(CrystalMod.MinionItems,1,4), ItemAxe.class, new ItemStack(CrystalMod.MinionItems,1,0)));

			// Farmer pattern: a compound gets FarmerType set to the enum constant's name(), e.g.
			// "SHEARS", a minion stack is built by createMinion with the tool stack and 5, and the
			// compound is attached with func_77982_d; that finished stack is the recipe output, so
			// vanilla copies it, tag included, for each craft.
			NBTTagCompound nbtFShr = new NBTTagCompound();
        	nbtFShr.func_74778_a("FarmerType", FarmerType.SHEARS.name());
        	ItemStack stackFShr = MinionItem.createMinion(new ItemStack(Items.field_151097_aZ), 5);
        	stackFShr.func_77982_d(nbtFShr);
			addShapeless(stackFShr,Items.field_151097_aZ, new ItemStack(CrystalMod.MinionItems,1,0));
			NBTTagCompound nbtFSwd = new NBTTagCompound();
        	nbtFSwd.func_74778_a("FarmerType", FarmerType.SWORD.name());
        	ItemStack stackFSwd = MinionItem.createMinion(new ItemStack(Items.field_151040_l), 5);
        	stackFSwd.func_77982_d(nbtFSwd);
			// The sword farmer passes an extra Items.field_151082_bd argument to RecipeMinonTool
			// alongside the ItemSword class filter.
			add(new RecipeMinonTool(stackFSwd, ItemSword.class, new ItemStack(CrystalMod.MinionItems,1,0), Items.field_151082_bd));
			NBTTagCompound nbtFHoe = new NBTTagCompound();
        	nbtFHoe.func_74778_a("FarmerType", FarmerType.HOE.name());
        	ItemStack stackFHoe = MinionItem.createMinion(new ItemStack(Items.field_151019_K), 5);
        	stackFHoe.func_77982_d(nbtFHoe);
			// Hoe farmer follows the same build-then-register order as the sword farmer, filtered
			// on ItemHoe.
			add(new RecipeMinonTool(stackFHoe, ItemHoe.class, new ItemStack(CrystalMod.MinionItems,1,0)));
			NBTTagCompound nbtFIntr = new NBTTagCompound();
        	nbtFIntr.func_74778_a("FarmerType", FarmerType.INTERACT.name());
        	// INTERACT passes null to createMinion instead of a tool stack; its recipe uses
        	// randomItems variant 1 where the others use a tool.
        	ItemStack stackFIntr = MinionItem.createMinion(null, 5);
        	stackFIntr.func_77982_d(nbtFIntr);
			addShapeless(stackFIntr,new ItemStack(CrystalMod.randomItems,1,1), new ItemStack(CrystalMod.MinionItems,1,0));
			// MinionItems variant 6 comes from a diagonal of diamond, stick and variant 7, which
			// must run top-right to bottom-left.
			addOre(new ItemStack(CrystalMod.MinionItems,1,6),"  H", " S ", "D  ", 'S', "stickWood", 'D', "gemDiamond", 'H', new ItemStack(CrystalMod.MinionItems,1,7));
			addShapeless(new ItemStack(CrystalMod.MinionItems,1,8),CrystalMod.shovels, new ItemStack(CrystalMod.MinionItems,1,0));
			addShapeless(new ItemStack(CrystalMod.MinionItems,1,9),FluidContainerRegistry.EMPTY_BUCKET, new ItemStack(CrystalMod.MinionItems,1,0));
			addShapeless(new ItemStack(CrystalMod.MinionItems,1,10),new ItemStack(CrystalMod.MinionItems,1,2), new ItemStack(CrystalMod.MinionItems,1,1));
      
      //Food
			addShapeless(new ItemStack(CrystalMod.PPizza,3),Items.field_151025_P,CrystalMod.Cheese,CrystalMod.Sausage);
			// One input gives three Cheese; the pizza recipe above then consumes one Cheese and
			// one Sausage for three pizzas.
			addShapeless(new ItemStack(CrystalMod.Cheese,3),Items.field_151117_aB);
			// Smelting with 0.1 experience: one input gives a stack of three.
			GameRegistry.addSmelting(Items.field_151157_am, new ItemStack(CrystalMod.Bacon,3), 0.1F);
			GameRegistry.addSmelting(Items.field_151083_be, new ItemStack(CrystalMod.Sausage,3), 0.1F);
			addShapeless(new ItemStack(CrystalMod.Burger,1),Items.field_151025_P,Items.field_151083_be);
			// Three different inputs yield twelve Donuts in one shapeless craft.
			addShapeless(new ItemStack(CrystalMod.Donut,12),Items.field_151102_aT,Items.field_151025_P,Items.field_151110_aK);

			// Mirrored flag set; two-row, one-column pattern gives four Ammo per craft.
			addOre(new ItemStack(CrystalMod.Ammo,4),true, new Object[]{"X","#",'X',"gunpowder",'#',new ItemStack(CrystalMod.ingots,1,5)});

      //Smelting
			ItemStack bCrystal = new ItemStack(CrystalMod.crystals);
			// Both stacks get the same value through func_77964_b, so crystals at value 0 smelt
			// into ingots at value 0; the four blocks below repeat this for 1 to 4.
			ItemStack bCrystalIngot = new ItemStack(CrystalMod.ingots);
			bCrystal.func_77964_b(0);
			bCrystalIngot.func_77964_b(0);
			GameRegistry.addSmelting(bCrystal, bCrystalIngot, 0.1F);
			ItemStack rCrystal = new ItemStack(CrystalMod.crystals);
			ItemStack rCrystalIngot = new ItemStack(CrystalMod.ingots);
			rCrystal.func_77964_b(1);
			rCrystalIngot.func_77964_b(1);
			GameRegistry.addSmelting(rCrystal, rCrystalIngot, 0.1F);
			ItemStack gCrystal = new ItemStack(CrystalMod.crystals);
			ItemStack gCrystalIngot = new ItemStack(CrystalMod.ingots);
			gCrystal.func_77964_b(2);
			gCrystalIngot.func_77964_b(2);
			GameRegistry.addSmelting(gCrystal, gCrystalIngot, 0.1F);
			ItemStack dCrystal = new ItemStack(CrystalMod.crystals);
			ItemStack dCrystalIngot = new ItemStack(CrystalMod.ingots);
			dCrystal.func_77964_b(3);
			dCrystalIngot.func_77964_b(3);
			GameRegistry.addSmelting(dCrystal, dCrystalIngot, 0.1F);
			ItemStack pCrystal = new ItemStack(CrystalMod.crystals);
			ItemStack pCrystalIngot = new ItemStack(CrystalMod.ingots);
			pCrystal.func_77964_b(4);
			pCrystalIngot.func_77964_b(4);
			GameRegistry.addSmelting(pCrystal, pCrystalIngot, 0.1F);
      
      //Blocks
		  addOre(new ItemStack(CrystalMod.Target,1), "LLL", "AAA", "LLL", 'L', "logWood", 'A', new ItemStack(Items.field_151032_g,1,0));
      
			// Eight "blockGlass" around one crystal of variant n give eight Glass of variant n,
			// for n from 0 to 4.
			addOre(new ItemStack(CrystalMod.Glass,8,0), "GGG", "GCG", "GGG", 'G', "blockGlass", 'C', new ItemStack(CrystalMod.crystals,1,0));
			addOre(new ItemStack(CrystalMod.Glass,8,1), "GGG", "GCG", "GGG", 'G', "blockGlass", 'C', new ItemStack(CrystalMod.crystals,1,1));
			addOre(new ItemStack(CrystalMod.Glass,8,2), "GGG", "GCG", "GGG", 'G', "blockGlass", 'C', new ItemStack(CrystalMod.crystals,1,2));
			addOre(new ItemStack(CrystalMod.Glass,8,3), "GGG", "GCG", "GGG", 'G', "blockGlass", 'C', new ItemStack(CrystalMod.crystals,1,3));
			addOre(new ItemStack(CrystalMod.Glass,8,4), "GGG", "GCG", "GGG", 'G', "blockGlass", 'C', new ItemStack(CrystalMod.crystals,1,4));
      
			// Nine crystals of variant n make NormalBlock variant n for n 0 to 3, while variant 4
			// goes to PureBlock variant 0 instead.
			add(new ItemStack(CrystalMod.NormalBlock, 1, 0), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 0));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 1), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 1));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 2), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 2));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 3), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 3));
			add(new ItemStack(CrystalMod.PureBlock, 1, 0), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.crystals, 1, 4));
			// PureBlock variant 2 needs a compacted block of the ENDEREYE type, so it depends on
			// the compact block recipes further down.
			addOre(new ItemStack(CrystalMod.PureBlock, 1, 2), true, new Object[] { "PEP", "ETE", "PEP", 'T', Blocks.field_150380_bt, 'E', new ItemStack(CrystalMod.CompactBlock, 1, BlockCompacted.Types.ENDEREYE.ordinal()), 'P', new ItemStack(CrystalMod.ingots, 1, 4) });

			// Ingot blocks use NormalBlock variants 12 to 15 so they do not collide with the
			// crystal blocks at 0 to 3; ingot 4 goes to PureBlock variant 1.
			add(new ItemStack(CrystalMod.NormalBlock, 1, 12), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.ingots, 1, 0));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 13), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.ingots, 1, 1));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 14), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.ingots, 1, 2));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 15), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.ingots, 1, 3));
			add(new ItemStack(CrystalMod.PureBlock, 1, 1), "GGG", "GGG", "GGG", 'G', new ItemStack(CrystalMod.ingots, 1, 4));
			// Runs f from 0 to 15, one fence recipe per NormalBlock variant. Variants 0 to 3 come
			// from crystals, 4 to 7 from slabs, 8 to 11 from the brick recipe and 12 to 15 from
			// ingots, so each block used here has a recipe in this method; for f = 9, four sticks
			// and one NormalBlock 9 give six Fences of variant 9.
			for (int f = 0; f < 16; f++) {
				addOre(new ItemStack(CrystalMod.Fences, 6, f), true, new Object[] { "SBS", "S S", 'S', "stickWood", 'B', new ItemStack(CrystalMod.NormalBlock, 1, f) });
			}
      //Blocks Misc
			
			addOre(new ItemStack(CrystalMod.CrystalBench,1), true, new Object[] { "GGG", "GCG", "GGG", 'G', "gemCrystalMod", 'C', "crafting_table" });
			
			// One lamp per crystal colour 0 to 3, shapeless from the same block plus the matching
			// crystal.
			addShapeless(new ItemStack(CrystalMod.LampsIdle, 1, 0), Blocks.field_150379_bu, new ItemStack(CrystalMod.crystals, 1, 0));
			addShapeless(new ItemStack(CrystalMod.LampsIdle, 1, 1), Blocks.field_150379_bu, new ItemStack(CrystalMod.crystals, 1, 1));
			addShapeless(new ItemStack(CrystalMod.LampsIdle, 1, 2), Blocks.field_150379_bu, new ItemStack(CrystalMod.crystals, 1, 2));
			addShapeless(new ItemStack(CrystalMod.LampsIdle, 1, 3), Blocks.field_150379_bu, new ItemStack(CrystalMod.crystals, 1, 3));
			
			// Three field_150417_aV blocks plus one crystal give three NormalBlock of variant 8 to
			// 11; the 2x2 pattern fits at any offset in the grid.
			add(new ItemStack(CrystalMod.NormalBlock, 3, 8), "BC", "BB", 'B', Blocks.field_150417_aV, 'C', new ItemStack(CrystalMod.crystals, 1, 0));
			add(new ItemStack(CrystalMod.NormalBlock, 3, 9), "BC", "BB", 'B', Blocks.field_150417_aV, 'C', new ItemStack(CrystalMod.crystals, 1, 1));
			add(new ItemStack(CrystalMod.NormalBlock, 3, 10), "BC", "BB", 'B', Blocks.field_150417_aV, 'C', new ItemStack(CrystalMod.crystals, 1, 2));
			add(new ItemStack(CrystalMod.NormalBlock, 3, 11), "BC", "BB", 'B', Blocks.field_150417_aV, 'C', new ItemStack(CrystalMod.crystals, 1, 3));

			// Reverses the compression above, so nine crystals to one block and back to nine loses
			// nothing.
			addShapeless(new ItemStack(CrystalMod.crystals, 9, 0), new ItemStack(CrystalMod.NormalBlock, 1, 0));
			addShapeless(new ItemStack(CrystalMod.crystals, 9, 1), new ItemStack(CrystalMod.NormalBlock, 1, 1));
			addShapeless(new ItemStack(CrystalMod.crystals, 9, 2), new ItemStack(CrystalMod.NormalBlock, 1, 2));
			addShapeless(new ItemStack(CrystalMod.crystals, 9, 3), new ItemStack(CrystalMod.NormalBlock, 1, 3));
			addShapeless(new ItemStack(CrystalMod.crystals, 9, 4), new ItemStack(CrystalMod.PureBlock, 1, 0));
			
			// Same reversal for ingot blocks: NormalBlock 12 to 15 and PureBlock 1 each give nine
			// ingots.
			addShapeless(new ItemStack(CrystalMod.ingots, 9, 0), new ItemStack(CrystalMod.NormalBlock, 1, 12));
			addShapeless(new ItemStack(CrystalMod.ingots, 9, 1), new ItemStack(CrystalMod.NormalBlock, 1, 13));
			addShapeless(new ItemStack(CrystalMod.ingots, 9, 2), new ItemStack(CrystalMod.NormalBlock, 1, 14));
			addShapeless(new ItemStack(CrystalMod.ingots, 9, 3), new ItemStack(CrystalMod.NormalBlock, 1, 15));
			addShapeless(new ItemStack(CrystalMod.ingots, 9, 4), new ItemStack(CrystalMod.PureBlock, 1, 1));
			// One field_150339_S block plus one ingot variant 3 gives nine ingots variant 5; the
			// next line gives a single ingot 5 from one item plus crystals variant 8.
			addShapeless(new ItemStack(CrystalMod.ingots, 9, 5), new ItemStack(Blocks.field_150339_S),new ItemStack(CrystalMod.ingots,1,3));
			addShapeless(new ItemStack(CrystalMod.ingots, 1, 5), new ItemStack(Items.field_151042_j),new ItemStack(CrystalMod.crystals,1,8));
			
			// Each arrangement of three CReeds yields a different crystals variant: left column 5,
			// middle column 6, diagonal 7 and a single row 8 (next lines); the fixed three-wide
			// rows keep the two column shapes apart.
			add(new ItemStack(CrystalMod.crystals, 1, 5), "X  ", "X  ", "X  ", 'X', CrystalMod.CReeds);
			add(new ItemStack(CrystalMod.crystals, 1, 6), " X ", " X ", " X ", 'X', CrystalMod.CReeds);
			add(new ItemStack(CrystalMod.crystals, 1, 7), "X  ", " X ", "  X", 'X', CrystalMod.CReeds);
			add(new ItemStack(CrystalMod.crystals, 1, 8), "XXX", 'X', CrystalMod.CReeds);
			// CReeds themselves come from ore names, so any "gemCrystalMod" item plus any "reeds"
			// item works.
			addShaplessOre(new ItemStack(CrystalMod.CReeds), "gemCrystalMod", "reeds");
		  
			// Six blocks give four stairs, one stair set per crystal colour 0 to 3.
			add(new ItemStack(CrystalMod.BStairs, 4), "X  ", "XX ", "XXX", 'X', new ItemStack(CrystalMod.NormalBlock, 1, 0));
			add(new ItemStack(CrystalMod.RStairs, 4), "X  ", "XX ", "XXX", 'X', new ItemStack(CrystalMod.NormalBlock, 1, 1));
			add(new ItemStack(CrystalMod.GStairs, 4), "X  ", "XX ", "XXX", 'X', new ItemStack(CrystalMod.NormalBlock, 1, 2));
			add(new ItemStack(CrystalMod.DStairs, 4), "X  ", "XX ", "XXX", 'X', new ItemStack(CrystalMod.NormalBlock, 1, 3));

			// The XP transfer item is then the R ingredient of the obelisk below.
			addOre(new ItemStack(CrystalMod.xpTransfer), "  C", " X ", "C  ", 'C', new ItemStack(CrystalMod.crystals, 1, 7), 'X', "stickWood");

			addOre(new ItemStack(CrystalMod.blockXpObelisk), " R ", " I ", "ITI", 'R', CrystalMod.xpTransfer, 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'T',
					new ItemStack(CrystalMod.Tank, 1, 0));

			// Three mobPlacers variants share the layout and the ingot 5 corners and differ in N
			// and S.
			addOre(new ItemStack(CrystalMod.mobPlacers, 1, 0), "INI", "NSN", "INI", 'N', Blocks.field_150385_bj, 'S',"starNether", 'I', new ItemStack(CrystalMod.ingots, 1, 5));
			addOre(new ItemStack(CrystalMod.mobPlacers, 1, 1), "INI", "NSN", "INI", 'N', "plankWood", 'S', Items.field_151166_bC, 'I', new ItemStack(CrystalMod.ingots, 1, 5));
			addOre(new ItemStack(CrystalMod.mobPlacers, 1, 2), "INI", "NSN", "INI", 'N', Blocks.field_150433_aE, 'S', Blocks.field_150423_aK, 'I', new ItemStack(CrystalMod.ingots, 1, 5));
			addOre(new ItemStack(CrystalMod.blockPump), "ipi", "igi", "TBT", 'p', "dustRedstone", 'i', new ItemStack(CrystalMod.ingots, 1, 5), 'T', CrystalMod.Tank,
					'g', CrystalMod.machineFrame, 'B', Items.field_151133_ar);

			// Five "ingotCrystal" in a U shape give pool variant 2.
			addOre(new ItemStack(CrystalMod.pool, 1, 2), "R R", "RRR", 'R', "ingotCrystal");
			// poolAcc variant 0 becomes the centre ingredient of poolAcc variant 1, so the two are
			// crafted in that order.
			addOre(new ItemStack(CrystalMod.poolAcc, 1, 0), "SGS", "BPB", "SGS", 'S', new ItemStack(CrystalMod.crystals, 1, 9), 'G', "ingotGold", 'B',
					new ItemStack(Items.field_151067_bt), 'P', "pearlEnder");
			addOre(new ItemStack(CrystalMod.poolAcc, 1, 1), "SBS", "GPG", "SGS", 'S', new ItemStack(CrystalMod.ingots, 1, 4), 'G', "ingotCrystal", 'B',
					"dustGlowstone", 'P', new ItemStack(CrystalMod.poolAcc, 1, 0));
			addOre(new ItemStack(CrystalMod.blockFurnaceController), "CCC", "CFC", "CCC", 'C', "ingotCrystal", 'F', new ItemStack(Blocks.field_150460_al));
			// One craft gives eight furnace parts of variant 0, and the shapeless recipes below
			// turn one such part into variant 7 or 6 by adding a conduit item.
			addOre(new ItemStack(CrystalMod.blockFurnacePart, 8, 0), "CCC", "CFC", "CCC", 'C', "nuggetCrystal", 'F', "stone");
			addOre(new ItemStack(CrystalMod.itemSleepRoll), "WNW", "WBW", "WNW", 'N', "nuggetCrystal", 'B', Items.field_151104_aV, 'W', "wool");
			// The DNA kit variant 0 needs DimItems.syringeItem; variant 2 is made by adding one
			// block to a finished kit.
			addShapeless(new ItemStack(CrystalMod.itemDNAKit), DimItems.syringeItem, Blocks.field_150486_ae, Items.field_151069_bo);
			addShapeless(new ItemStack(CrystalMod.itemDNAKit, 1, 2), new ItemStack(CrystalMod.itemDNAKit), Blocks.field_150337_Q);
			addShapeless(new ItemStack(CrystalMod.blockFurnacePart, 1, 7), CrystalMod.itemCUPowerConduit, new ItemStack(CrystalMod.blockFurnacePart, 1, 0));
			addShapeless(new ItemStack(CrystalMod.blockFurnacePart, 1, 6), CrystalMod.itemItemConduit, new ItemStack(CrystalMod.blockFurnacePart, 1, 0));
			addShapeless(new ItemStack(CrystalMod.electricBeef), CrystalMod.machineFrame, Items.field_151082_bd);
      
      //Blocks_Compact
			for (int m = 0; m < 16; m++) {
				// Runs m from 0 to 15: nine of getCraftingStackFromMeta(m) compact into one
				// CompactBlock of meta m.
				addOre(new ItemStack(CrystalMod.CompactBlock, 1, m), "III", "III", "III", 'I', BlockCompacted.getCraftingStackFromMeta(m));
				// The reverse hands back nine copies of getStackFromMeta(m) via cloneStack, a
				// stack obtained separately from the crafting stack used above.
				addShapeless(ItemHelper.cloneStack(BlockCompacted.getStackFromMeta(m), 9), new ItemStack(CrystalMod.CompactBlock, 1, m));
			}
			
			// Three blocks give six slabs, and two slabs combine back into NormalBlock variants 4
			// to 7 below; for example three NormalBlock 0 make six slabs, which make three
			// NormalBlock 4.
			add(new ItemStack(CrystalMod.Slabs, 6, 0), "XXX", 'X', new ItemStack(CrystalMod.NormalBlock, 1, 0));
			add(new ItemStack(CrystalMod.Slabs, 6, 1), "XXX", 'X', new ItemStack(CrystalMod.NormalBlock, 1, 1));
			add(new ItemStack(CrystalMod.Slabs, 6, 2), "XXX", 'X', new ItemStack(CrystalMod.NormalBlock, 1, 2));
			add(new ItemStack(CrystalMod.Slabs, 6, 3), "XXX", 'X', new ItemStack(CrystalMod.NormalBlock, 1, 3));
			
			// Same pattern twice with different P: the first gives one figure, the one using the
			// "skull" ore name gives two.
			addOre(new ItemStack(CrystalMod.actionFigure, 1), "BPB", " C ", "B B", 'C',"gemCrystalMod", 'P', Blocks.field_150423_aK, 'B', "bone");
			addOre(new ItemStack(CrystalMod.actionFigure, 2), "BPB", " C ", "B B", 'C',"gemCrystalMod", 'P', "skull", 'B', "bone");
			
			// FastHopper takes one vanilla hopper; the two shapeless lines after it turn a hopper
			// into a SidewaysHopper and back one for one.
			add(new ItemStack(CrystalMod.FastHopper, 1), "C C", "CHC", " C ", 'C', new ItemStack(CrystalMod.ingots, 1, 5), 'H', Blocks.field_150438_bZ);
			addShapeless(new ItemStack(CrystalMod.SidewaysHopper, 1, 0), Blocks.field_150438_bZ);
			addShapeless(new ItemStack(Blocks.field_150438_bZ), new ItemStack(CrystalMod.SidewaysHopper, 1, 0));
			
			
      
			add(new ItemStack(CrystalMod.NormalBlock, 1, 4), "S", "S", 'S', new ItemStack(CrystalMod.Slabs, 1, 0));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 5), "S", "S", 'S', new ItemStack(CrystalMod.Slabs, 1, 1));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 6), "S", "S", 'S', new ItemStack(CrystalMod.Slabs, 1, 2));
			add(new ItemStack(CrystalMod.NormalBlock, 1, 7), "S", "S", 'S', new ItemStack(CrystalMod.Slabs, 1, 3));
			// Fluid filler: randomItems variant 1 on top, a field_150367_z block in the centre and
			// a bucket at the bottom.
			addOre(new ItemStack(CrystalMod.blockFluidFiller), " R ", "CDC", " B ", 'R', new ItemStack(CrystalMod.randomItems,1,1), 'C', "ingotCrystal", 'D', Blocks.field_150367_z, 'B', Items.field_151133_ar);
		    addOre(new ItemStack(CrystalMod.blockFluidManager,1,0), true, new Object[]{"IGI", "GMG", "IBI", 'G', "glass", 'I', "ingotCrystal", 'M', CrystalMod.machineFrame, 'B', Items.field_151133_ar});
		    addOre(new ItemStack(CrystalMod.blockFluidManager,1,1), true, new Object[]{"IGI", "GMG", "ITI", 'G', "glass", 'I', "ingotCrystal", 'M', CrystalMod.machineFrame, 'T', new ItemStack(CrystalMod.Tank,1,0)});
		    addOre(new ItemStack(CrystalMod.blockFluidManager,1,2), true, new Object[]{"ITI", "GMG", "ITI", 'G', "glass", 'I', "ingotCrystal", 'M', CrystalMod.machineFrame, 'T', new ItemStack(CrystalMod.Tank,1,0)});
		    addOre(new ItemStack(CrystalMod.blockFluidManager,1,3), true, new Object[]{"IGI", "TMT", "ITI", 'G', "glass", 'I', "ingotCrystal", 'M', CrystalMod.machineFrame, 'T', new ItemStack(CrystalMod.Tank,1,0)});
		    addOre(new ItemStack(CrystalMod.blockFluidManager,1,4), true, new Object[]{"ITI", "TMT", "ITI", 'G', "glass", 'I', "ingotCrystal", 'M', CrystalMod.machineFrame, 'T', new ItemStack(CrystalMod.Tank,1,0)});
		    addShapeless(new ItemStack(CrystalMod.blockFluidManager,1,1), new ItemStack(CrystalMod.blockFluidManager,1,0), new ItemStack(CrystalMod.Tank,1,0));
		    addShapeless(new ItemStack(CrystalMod.blockFluidManager,1,2), new ItemStack(CrystalMod.blockFluidManager,1,1), new ItemStack(CrystalMod.Tank,1,0));
		    addShapeless(new ItemStack(CrystalMod.blockFluidManager,1,3), new ItemStack(CrystalMod.blockFluidManager,1,2), new ItemStack(CrystalMod.Tank,1,0));
		    addShapeless(new ItemStack(CrystalMod.blockFluidManager,1,4), new ItemStack(CrystalMod.blockFluidManager,1,3), new ItemStack(CrystalMod.Tank,1,0));
      
      //Energy
			addOre(ItemBlockBattery.createBattery(0), true, new Object[] { "CIC", "IBI", "CIC", 'C', new ItemStack(CrystalMod.ingots, 1, 0), 'I', new ItemStack(CrystalMod.ingots, 1, 5),
					'B', CrystalMod.machineFrame });
			
			// Engine variant 0 uses cobblestone around a furnace; variants 2 and 3 consume engines
			// 0 and 1 in their B and F slots, so those must be built first.
			addOre(new ItemStack(CrystalMod.blockEngine, 1, 0), true, new Object[] { " P ", "CMC", "CFC", 'C', "cobblestone", 'I', "ingotCrystal", 'F',
					new ItemStack(Blocks.field_150460_al), 'P', new ItemStack(Blocks.field_150331_J), 'M', CrystalMod.machineFrame });
			
			addOre(new ItemStack(CrystalMod.blockEngine, 1, 1), true, new Object[] { " P ", "IMI", "IBI", 'C', "ingotCrystal", 'I',
					new ItemStack(CrystalMod.ingots, 1, 5), 'B', FluidContainerRegistry.EMPTY_BUCKET, 'P', new ItemStack(Blocks.field_150331_J), 'M', CrystalMod.machineFrame });
			
			addOre(new ItemStack(CrystalMod.blockEngine, 1, 2), true, new Object[] { " P ", "IMI", "IBI", 'C', "ingotCrystal", 'I',
					Items.field_151025_P, 'B', new ItemStack(CrystalMod.blockEngine, 1, 0), 'P', new ItemStack(Blocks.field_150331_J), 'M', CrystalMod.machineFrame });
			
			addOre(new ItemStack(CrystalMod.blockEngine, 1, 3), true, new Object[] { " P ", "CMC", "CFC", 'C', "ingotCrystal", 'P', new ItemStack(Blocks.field_150331_J), 'F', new ItemStack(CrystalMod.blockEngine,1,1),'M',CrystalMod.machineFrame });
	
			// x8 engines surround one centre item with eight engines of the same variant, and x64
			// engines do the same with eight x8 engines, so one x64 engine consumes 8 x 8 = 64
			// base engines.
			addOre(new ItemStack(CrystalMod.blockEnginex8,1,0), true, new Object[] { "EEE", "EBE", "EEE", 'E', new ItemStack(CrystalMod.blockEngine, 1, 0), 'B',"nuggetCrystal"});
			addOre(new ItemStack(CrystalMod.blockEnginex8,1,1), true, new Object[] { "EEE", "EBE", "EEE", 'E', new ItemStack(CrystalMod.blockEngine, 1, 1), 'B',"ingotIron"});
			addOre(new ItemStack(CrystalMod.blockEnginex8,1,2), true, new Object[] { "EEE", "EBE", "EEE", 'E', new ItemStack(CrystalMod.blockEngine, 1, 2), 'B',"ingotIron"});
			addOre(new ItemStack(CrystalMod.blockEnginex8,1,3), true, new Object[] { "EEE", "EBE", "EEE", 'E', new ItemStack(CrystalMod.blockEngine, 1, 3), 'B',"ingotCrystal"});
			addOre(new ItemStack(CrystalMod.blockEnginex64,1,0), true, new Object[] { "EEE", "EBE", "EEE", 'E', new ItemStack(CrystalMod.blockEnginex8, 1, 0), 'B',"blockCrystal"});
			addOre(new ItemStack(CrystalMod.blockEnginex64,1,1), true, new Object[] { "EEE", "EBE", "EEE", 'E', new ItemStack(CrystalMod.blockEnginex8, 1, 1), 'B',"blockIron"});
			addOre(new ItemStack(CrystalMod.blockEnginex64,1,2), true, new Object[] { "EEE", "EBE", "EEE", 'E', new ItemStack(CrystalMod.blockEnginex8, 1, 2), 'B',"blockIron"});
			addOre(new ItemStack(CrystalMod.blockEnginex64,1,3), true, new Object[] { "EEE", "EBE", "EEE", 'E', new ItemStack(CrystalMod.blockEnginex8, 1, 3), 'B',new ItemStack(CrystalMod.PureBlock,1,1)});
			
			// Efficiency upgrade levels 1 to 4 form a chain: level 1 centres on a full crystal
			// bucket and each later level puts the previous level's stack in B.
			ItemStack upgradeFuelEfficLv1 = ItemMachineUpgrades.createUpgrade(MachineUpgrade.GENERATOR_EFFICIENCY, 1);
			ItemStack upgradeFuelEfficLv2 = ItemMachineUpgrades.createUpgrade(MachineUpgrade.GENERATOR_EFFICIENCY, 2);
			ItemStack upgradeFuelEfficLv3 = ItemMachineUpgrades.createUpgrade(MachineUpgrade.GENERATOR_EFFICIENCY, 3);
			ItemStack upgradeFuelEfficLv4 = ItemMachineUpgrades.createUpgrade(MachineUpgrade.GENERATOR_EFFICIENCY, 4);
			add(upgradeFuelEfficLv1, "NIN", "IBI", "NIN", 'N', new ItemStack(CrystalMod.crystals, 1, 8), 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'B',
					CrystalMod.crystalBucketFull);
			add(upgradeFuelEfficLv2, "NIN", "IBI", "NIN", 'N', new ItemStack(CrystalMod.crystals, 1, 6), 'I', new ItemStack(CrystalMod.ingots, 1, 1), 'B', upgradeFuelEfficLv1);
			add(upgradeFuelEfficLv3, "NIN", "IBI", "NIN", 'N', new ItemStack(CrystalMod.crystals, 1, 7), 'I', new ItemStack(CrystalMod.ingots, 1, 2), 'B',
					upgradeFuelEfficLv2);
			add(upgradeFuelEfficLv4, "NIN", "IBI", "NIN", 'N', new ItemStack(CrystalMod.crystals, 1, 9), 'I', new ItemStack(CrystalMod.ingots, 1, 4), 'B',
					upgradeFuelEfficLv3);

			// The Block or Item overload of addOre is picked by the field's declared type, and it
			// wraps the result in a one-item ItemStack.
			addOre(CrystalMod.particleGenerator, "RBR", "BCB", "RBR", 'R', "blockRedstone", 'B', "rodBlaze", 'C', CrystalMod.machineFrame);
			addOre(CrystalMod.energyStorageCore, "CCC", "SMS", "CCC", 'C', new ItemStack(CrystalMod.ingots, 1, 4), 'S', ItemBlockBattery.createBattery(3), 'M', "starNether");
			// One craft gives two pylons, with ender-related, diamond and emerald ingredients
			// around a machine frame.
			addOre(new ItemStack(CrystalMod.energyPylon,2), "IEI", "MCM", "IDI", 'I', new ItemStack(CrystalMod.ingots, 1, 4), 'E', Items.field_151061_bv, 'C',
					CrystalMod.machineFrame, 'D', "gemDiamond", 'M', "gemEmerald");
			
			// Battery tiers 1 to 4 each surround the previous tier's battery with four ingots of a
			// matching variant (1 to 4), so a tier 4 battery needs every lower tier first; they
			// are registered through addCU as ShapedOreCUEnergyRecipe.
			addCU(ItemBlockBattery.createBattery(1), " C ", "CBC", " C ", 'C', new ItemStack(CrystalMod.ingots, 1, 1), 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'B', ItemBlockBattery.createBattery(0));
			addCU(ItemBlockBattery.createBattery(2), " C ", "CBC", " C ", 'C', new ItemStack(CrystalMod.ingots, 1, 2), 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'B', ItemBlockBattery.createBattery(1));
			addCU(ItemBlockBattery.createBattery(3), " C ", "CBC", " C ", 'C', new ItemStack(CrystalMod.ingots, 1, 3), 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'B', ItemBlockBattery.createBattery(2));
			addCU(ItemBlockBattery.createBattery(4), " C ", "CBC", " C ", 'C', new ItemStack(CrystalMod.ingots, 1, 4), 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'B', ItemBlockBattery.createBattery(3));
			
			// Mirrored flag set; one craft gives two mega tanks around an empty bottle.
			addOre(new ItemStack(CrystalMod.blockMegaTank,2),true,new Object[]{"GGG","NBN","GGG",'G',"blockGlass",'B',FluidContainerRegistry.EMPTY_BOTTLE,'N',"nuggetCrystal"});
	
			addOre(new ItemStack(CrystalMod.MemeBlock,1,0),true,new Object[]{"NCN","CPC","NCN", 'C',Blocks.field_150405_ch,'P',"paper",'N',"nuggetCrystal"});
			
			addOre(new ItemStack(CrystalMod.Milker,1),true, new Object[]{"CBC", "IMI", "CIC", 'C', "gemCrystalMod", 'B', CrystalMod.crystalBucketFull, 'I', new ItemStack(CrystalMod.ingots,1,5), 'M', CrystalMod.machineFrame});
			
			// The GPS pedestal is an input to the ender pad on the next line, and the GPS hub
			// needs the itemGPSTest crafted earlier.
			addOre(new ItemStack(CrystalMod.blockGPSPed,1),true,new Object[]{" C ", " C ", "lIl", 'C', "gemCrystalMod", 'I', CrystalMod.machineFrame, 'l', new ItemStack(CrystalMod.ingots,1,5)});
			addShaplessOre(new ItemStack(CrystalMod.blockGPSEPad), "pearlEnder", new ItemStack(CrystalMod.blockGPSPed));
			addShaplessOre(new ItemStack(CrystalMod.blockGPSHub, 1), CrystalMod.itemGPSTest, CrystalMod.machineFrame, "ingotCrystal");
			
			// DynamicTank variants 9 and 10 come eight per craft, variant 11 two per craft.
			addOre(new ItemStack(CrystalMod.DynamicTank, 8, 9), " I ", "ISI", " I ", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'S', "cobblestone");
			addOre(new ItemStack(CrystalMod.DynamicTank, 8, 10), " I ", "IGI", " I ", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'G', "blockGlass");
			addOre(new ItemStack(CrystalMod.DynamicTank, 2, 11), " I ", "ICI", " I ", 'I', new ItemStack(CrystalMod.ingots, 1, 5), 'C', FluidContainerRegistry.EMPTY_BUCKET);

			//Smelting, AGAIN!
			ItemStack bCrystalBl = new ItemStack(CrystalMod.CrystalOres);
			// Ore to crystal smelting, pairing ore value n with crystal value n through
			// func_77964_b for n 0 to 3, with 0.5 experience each.
			ItemStack bCrystal2 = new ItemStack(CrystalMod.crystals);
			bCrystal2.func_77964_b(0);
			bCrystalBl.func_77964_b(0);
			GameRegistry.addSmelting(bCrystalBl, bCrystal2, 0.5F);
			ItemStack rCrystalBl = new ItemStack(CrystalMod.CrystalOres);
			ItemStack rCrystal2 = new ItemStack(CrystalMod.crystals);
			rCrystal2.func_77964_b(1);
			rCrystalBl.func_77964_b(1);
			GameRegistry.addSmelting(rCrystalBl, rCrystal2, 0.5F);
			ItemStack gCrystalBl = new ItemStack(CrystalMod.CrystalOres);
			ItemStack gCrystal2 = new ItemStack(CrystalMod.crystals);
			gCrystal2.func_77964_b(2);
			gCrystalBl.func_77964_b(2);
			GameRegistry.addSmelting(gCrystalBl, gCrystal2, 0.5F);
			ItemStack dCrystalBl = new ItemStack(CrystalMod.CrystalOres);
			ItemStack dCrystal2 = new ItemStack(CrystalMod.crystals);
			dCrystal2.func_77964_b(3);
			dCrystalBl.func_77964_b(3);
			GameRegistry.addSmelting(dCrystalBl, dCrystal2, 0.5F);

		// The magic and node recipe sets are registered after all crafting and smelting entries
		// above.
		ModCrystalInfusionRecipes.init();
		ModCrystalAlchemyRecipe.init();
		ModCrystalConjurationRecipes.init();
		NodeRecipes.init();

		// Lava is always registered as engine fuel with 180000; XP juice gets 200000 only when
		// CrystalMod.fluidXpJuice is non-null, so without that fluid the call is skipped.
		TileEntityEngineLava.registerFuel(FluidRegistry.LAVA, 180000);
		if(CrystalMod.fluidXpJuice != null) {
			TileEntityEngineLava.registerFuel(CrystalMod.fluidXpJuice, 200000);
		}
	}

	/**
	 * Builds a one-item stack of the given item and applies a single enchantment to it: the map
	 * has one entry keyed by effectId with value amount, and EnchantmentHelper.func_82782_a
	 * applies it to the stack.
	 */
	public static ItemStack createEnchantedItem(Item item, int effectId, int amount) {

		ItemStack stack = new ItemStack(item);
		Map enchant = new HashMap<>();
		enchant.put(effectId, amount);
		EnchantmentHelper.func_82782_a(enchant, stack);
		return stack;

	}

	/**
	 * Wraps the block in a one-item ItemStack and defers to the ItemStack overload.
	 */
	public static void addOre(Block result, Object... recipe) {
		addOre(new ItemStack(result), recipe);
	}

	/**
	 * Same as the Block overload, for an Item.
	 */
	public static void addOre(Item result, Object... recipe) {
		addOre(new ItemStack(result), recipe);
	}

	/**
	 * Registers a ShapedOreRecipe, so ingredients may be ore dictionary names as well as items,
	 * blocks and stacks, and a leading Boolean sets mirroring.
	 */
	public static void addOre(ItemStack result, Object... recipe) {
		add(new ShapedOreRecipe(result, recipe));
	}

	/**
	 * Registers a ShapelessOreRecipe; inputs can be ore names and may go in any slot.
	 */
	public static void addShaplessOre(ItemStack result, Object... recipe) {
		add(new ShapelessOreRecipe(result, recipe));
	}

	/**
	 * Vanilla shapeless registration: inputs must be Items, Blocks or ItemStacks, so ore names
	 * have to go through addShaplessOre instead.
	 */
	public static void addShapeless(ItemStack result, Object... recipe) {
		GameRegistry.addShapelessRecipe(result, recipe);
	}

	/**
	 * Wraps the block and uses the vanilla shaped path below.
	 */
	public static void add(Block result, Object... recipe) {
		add(new ItemStack(result), recipe);
	}

	/**
	 * Same as the Block overload, for an Item.
	 */
	public static void add(Item result, Object... recipe) {
		add(new ItemStack(result), recipe);
	}

	/**
	 * Vanilla shaped registration: pattern strings followed by character and Item, Block or
	 * ItemStack pairs, without ore name support.
	 */
	public static void add(ItemStack result, Object... recipe) {
		GameRegistry.addRecipe(result, recipe);
	}

	/**
	 * Registers an already-built recipe object as is; every ore and energy helper in this class
	 * ends here.
	 */
	public static void add(IRecipe recipe) {
		GameRegistry.addRecipe(recipe);
	}

	/**
	 * Wraps the block and defers to the ItemStack addRF overload.
	 */
	public static void addRF(Block result, Object... recipe) {
		addRF(new ItemStack(result), recipe);
	}

	public static void addRF(Item result, Object... recipe) {
		addRF(new ItemStack(result), recipe);
	}

	/**
	 * Registers a ShapedOreRFEnergyRecipe built from the same arguments a ShapedOreRecipe would
	 * take.
	 */
	public static void addRF(ItemStack result, Object... recipe) {
		add(new ShapedOreRFEnergyRecipe(result, recipe));
	}

	/**
	 * Wraps the block and defers to the ItemStack addCU overload, as used for the exchanger and
	 * battery chains.
	 */
	public static void addCU(Block result, Object... recipe) {
		addCU(new ItemStack(result), recipe);
	}

	public static void addCU(Item result, Object... recipe) {
		addCU(new ItemStack(result), recipe);
	}

	/**
	 * Registers a ShapedOreCUEnergyRecipe from the result and recipe arguments.
	 */
	public static void addCU(ItemStack result, Object... recipe) {
		add(new ShapedOreCUEnergyRecipe(result, recipe));
	}

	/**
	 * Wraps the block and defers to the ItemStack addRFSl overload.
	 */
	public static void addRFSl(Block result, Object... recipe) {
		addRFSl(new ItemStack(result), recipe);
	}

	public static void addRFSl(Item result, Object... recipe) {
		addRFSl(new ItemStack(result), recipe);
	}

	/**
	 * Registers a ShapedlessOreRFEnergyRecipe from the result and recipe arguments.
	 */
	public static void addRFSl(ItemStack result, Object... recipe) {
		add(new ShapedlessOreRFEnergyRecipe(result, recipe));
	}

	/**
	 * Wraps the block and defers to the ItemStack addCUSl overload.
	 */
	public static void addCUSl(Block result, Object... recipe) {
		addCUSl(new ItemStack(result), recipe);
	}

	public static void addCUSl(Item result, Object... recipe) {
		addCUSl(new ItemStack(result), recipe);
	}

	/**
	 * Registers a ShapelessOreCUEnergyRecipe from the result and recipe arguments.
	 */
	public static void addCUSl(ItemStack result, Object... recipe) {
		add(new ShapelessOreCUEnergyRecipe(result, recipe));

	}

	/**
	 * Starts from a one-item stack of Items.field_151133_ar; with a null fluid it is returned as
	 * created.
	 */
	public static ItemStack createBucket(Fluid fluid) {
		ItemStack stack = new ItemStack(Items.field_151133_ar);

		if (fluid != null) {
			// Asks FluidContainerRegistry to fill the stack with one BUCKET_VOLUME of the given
			// fluid.
			FluidContainerRegistry.fillFluidContainer(new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME), stack);
		}
		return stack;
	}

}
