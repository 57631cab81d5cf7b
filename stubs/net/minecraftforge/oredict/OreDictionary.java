// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The ore dictionary: names ("ingotIron", "plankWood") each with the stacks registered under
 * them. A stack whose damage is WILDCARD_VALUE stands for every damage of its item. The vanilla
 * materials that the mods' recipes name are registered when the class loads.
 */
public class OreDictionary {

	/** Damage value meaning "any damage". */
	public static final int WILDCARD_VALUE = 32767;

	private static final List<String> idToName = new ArrayList<String>();
	private static final Map<String, Integer> nameToId = new HashMap<String, Integer>();
	private static final List<ArrayList<ItemStack>> idToStack = new ArrayList<ArrayList<ItemStack>>();

	private static final String[] DYES = { "Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink",
			"Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White" };

	static {
		// vanilla materials, looked up in the item registry by their names
		Item.func_150899_d(0);
		// Forge also registers other vanilla names, such as oreIron and treeSapling; those give an
		// empty list here.
		vanilla("logWood", "log", WILDCARD_VALUE);
		vanilla("logWood", "log2", WILDCARD_VALUE);
		vanilla("plankWood", "planks", WILDCARD_VALUE);
		vanilla("stickWood", "stick", 0);
		vanilla("stone", "stone", 0);
		vanilla("cobblestone", "cobblestone", 0);
		vanilla("ingotIron", "iron_ingot", 0);
		vanilla("ingotGold", "gold_ingot", 0);
		vanilla("nuggetGold", "gold_nugget", 0);
		vanilla("gemDiamond", "diamond", 0);
		vanilla("gemEmerald", "emerald", 0);
		vanilla("gemQuartz", "quartz", 0);
		vanilla("dustRedstone", "redstone", 0);
		vanilla("dustGlowstone", "glowstone_dust", 0);
		vanilla("blockRedstone", "redstone_block", 0);
		vanilla("blockIron", "iron_block", 0);
		vanilla("blockGold", "gold_block", 0);
		vanilla("blockDiamond", "diamond_block", 0);
		vanilla("blockGlass", "glass", 0);
		vanilla("glass", "glass", 0);
		vanilla("paneGlass", "glass_pane", 0);
		for (int i = 0; i < DYES.length; i++) {
			vanilla("dye" + DYES[i], "dye", i);
			vanilla("dye", "dye", i);
		}
	}

	private static void vanilla(String ore, String itemName, int damage) {
		Object item = Item.field_150901_e.func_82594_a(itemName);
		if (item instanceof Item) {
			registerOre(ore, new ItemStack((Item) item, 1, damage));
		}
	}

	/** The number of an ore name; a new name gets the next free number. */
	private static int getOreID(String name) {
		Integer id = nameToId.get(name);
		if (id == null) {
			id = idToName.size();
			idToName.add(name);
			nameToId.put(name, id);
			idToStack.add(new ArrayList<ItemStack>());
		}
		return id;
	}

	/** The stacks registered under a name (an empty list for an unknown name). */
	public static ArrayList<ItemStack> getOres(String name) {
		// The stored list itself is returned; Forge returns an unmodifiable view.
		return idToStack.get(getOreID(name));
	}

	/**
	 * Whether input is target: same item, and same damage unless (not strict) the target's damage
	 * is the wildcard.
	 */
	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
		if (input == null && target != null || input != null && target == null) {
			return false;
		}
		if (input == null) {
			return true;
		}
		return target.func_77973_b() == input.func_77973_b()
				&& (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
	}

	/** Adds a copy of a stack (count 1) under a name. */
	public static void registerOre(String name, ItemStack ore) {
		if (name == null || ore == null || ore.func_77973_b() == null) {
			return;
		}
		ItemStack copy = ore.func_77946_l();
		copy.field_77994_a = 1;
		// No OreRegisterEvent is posted here, unlike Forge.
		getOres(name).add(copy);
	}

	/** The numbers of the names a stack is registered under. */
	public static int[] getOreIDs(ItemStack stack) {
		List<Integer> found = new ArrayList<Integer>();
		for (int id = 0; id < idToStack.size(); id++) {
			for (ItemStack ore : idToStack.get(id)) {
				if (itemMatches(ore, stack, false)) {
					found.add(id);
					break;
				}
			}
		}
		int[] ids = new int[found.size()];
		for (int i = 0; i < ids.length; i++) ids[i] = found.get(i);
		return ids;
	}

	public static String getOreName(int id) {
		return id >= 0 && id < idToName.size() ? idToName.get(id) : "Unknown";
	}
}
