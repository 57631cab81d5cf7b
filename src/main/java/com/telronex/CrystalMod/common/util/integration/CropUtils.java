package com.telronex.CrystalMod.common.util.integration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Crops the farming minions know. A crop is keyed by its block's unlocalized name followed by the
 * metadata at which it is ripe (wheat ripe at 7: "tile.crops7"):
 * - standard crops are broken when ripe,
 * - clickable crops are right-clicked when ripe (they stay planted),
 * - stacked crops (reeds, cactus) grow upwards and are cut above their lowest block.
 * Other mods add theirs over IMC; seeds are the items minions may plant.
 */
public class CropUtils {

	public static Set<String> standardCrops = new HashSet<String>();
	public static Set<String> clickableCrops = new HashSet<String>();
	public static Set<Block> stackedCrops = new HashSet<Block>();
	public static List<ItemStack> seeds = new ArrayList<ItemStack>();

	static {
		// The ripe metadata is appended to the name as a number; the fourth crop here is ripe at
		// 3, not 7.
		standardCrops.add(Blocks.field_150464_aj.func_149739_a() + 7);
		standardCrops.add(Blocks.field_150459_bM.func_149739_a() + 7);
		standardCrops.add(Blocks.field_150469_bN.func_149739_a() + 7);
		standardCrops.add(Blocks.field_150388_bm.func_149739_a() + 3);
		// Stacked crops are matched by block alone, at any metadata.
		stackedCrops.add(Blocks.field_150436_aH);
		stackedCrops.add(Blocks.field_150434_aF);
	}

	/**
	 * Null for a null stack or one without an item, and the adders then ignore the stack.
	 */
	private static Block blockOf(ItemStack stack) {
		return stack == null || stack.func_77973_b() == null ? null : Block.func_149634_a(stack.func_77973_b());
	}

	public static void addStandardCrop(ItemStack crop, int grownMeta) {
		Block block = blockOf(crop);
		if (block != null) {
			standardCrops.add(block.func_149739_a() + grownMeta);
		}
	}

	public static void addClickableCrop(ItemStack crop, int grownMeta) {
		Block block = blockOf(crop);
		if (block != null) {
			clickableCrops.add(block.func_149739_a() + grownMeta);
		}
	}

	/**
	 * Stacked crops are keyed by block only.
	 */
	public static void addStackedCrop(ItemStack crop, int meta) {
		Block block = blockOf(crop);
		if (block != null) {
			stackedCrops.add(block);
		}
	}

	/**
	 * Null seeds are skipped; duplicates are kept, since seeds is a list.
	 */
	public static void addSeed(ItemStack seed) {
		if (seed != null) {
			seeds.add(seed);
		}
	}

	/**
	 * A known crop at its ripe metadata, or a growable block that can grow no further.
	 */
	public static boolean isGrownCrop(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		// The same name-plus-metadata key the adders build, so a crop added at one ripe stage
		// matches only that metadata.
		String key = block.func_149739_a() + world.func_72805_g(x, y, z);
		if (standardCrops.contains(key) || clickableCrops.contains(key)) {
			return true;
		}
		// Fallback for growables nobody listed. Stacked crops are left out, since they are cut
		// through isStackedCrop rather than broken.
		return block instanceof IGrowable && !stackedCrops.contains(block) && !((IGrowable) block).func_149851_a(world, x, y, z, world.field_72995_K);
	}

	/**
	 * A stacked crop with at least one more block of it on top.
	 */
	public static boolean isStackedCrop(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		// A single block with none of it on top does not count, so a young plant is left to grow.
		return stackedCrops.contains(block) && world.func_147439_a(x, y + 1, z) == block;
	}
}
