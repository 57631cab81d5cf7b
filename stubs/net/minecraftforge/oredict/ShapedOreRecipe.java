// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * A shaped recipe whose keys may be ore names: any stack registered under the name fills the slot.
 * Arguments: an optional Boolean (mirrored layout allowed, default true), then the pattern rows
 * (Strings or one String[]), then pairs of a Character and an ItemStack, Item, Block or ore name.
 * An Object[] where the pattern starts is unwrapped and read the same way.
 */
public class ShapedOreRecipe implements IRecipe {

	protected ItemStack output;
	/** width * height entries: null, an ItemStack, or the ArrayList of an ore name. */
	protected Object[] input;
	protected int width;
	protected int height;
	protected boolean mirrored = true;

	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		this.output = result == null ? null : result.func_77946_l();
		int idx = 0;
		if (idx < recipe.length && recipe[idx] instanceof Boolean) {
			mirrored = (Boolean) recipe[idx];
			idx++;
		}
		if (idx < recipe.length && recipe[idx] instanceof Object[] && !(recipe[idx] instanceof String[])) {
			recipe = (Object[]) recipe[idx];
			idx = 0;
			if (idx < recipe.length && recipe[idx] instanceof Boolean) {
				mirrored = (Boolean) recipe[idx];
				idx++;
			}
		}
		StringBuilder shape = new StringBuilder();
		if (idx < recipe.length && recipe[idx] instanceof String[]) {
			for (String row : (String[]) recipe[idx]) {
				width = row.length();
				shape.append(row);
				height++;
			}
			idx++;
		} else {
			while (idx < recipe.length && recipe[idx] instanceof String) {
				String row = (String) recipe[idx];
				width = row.length();
				shape.append(row);
				height++;
				idx++;
			}
		}
		if (width * height != shape.length()) {
			// Forge throws a plain RuntimeException for a bad recipe; IllegalArgumentException is
			// a subclass, so catching RuntimeException still works.
			throw new IllegalArgumentException("Invalid shaped ore recipe: rows of different lengths");
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; idx + 1 < recipe.length; idx += 2) {
			Character c = (Character) recipe[idx];
			Object o = recipe[idx + 1];
			if (o instanceof ItemStack) {
				keys.put(c, ((ItemStack) o).func_77946_l());
			} else if (o instanceof Item) {
				keys.put(c, new ItemStack((Item) o));
			} else if (o instanceof Block) {
				keys.put(c, new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE));
			} else if (o instanceof String) {
				keys.put(c, OreDictionary.getOres((String) o));
			} else {
				throw new IllegalArgumentException("Invalid shaped ore recipe: key " + c + " has " + o);
			}
		}
		input = new Object[width * height];
		for (int i = 0; i < input.length; i++) {
			input[i] = keys.get(shape.charAt(i));
		}
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public ItemStack func_77572_b(InventoryCrafting grid) {
		return output == null ? null : output.func_77946_l();
	}

	public int func_77570_a() {
		return input.length;
	}

	public boolean func_77569_a(InventoryCrafting grid, World world) {
		for (int x = 0; x <= grid.getWidth() - width; x++) {
			for (int y = 0; y <= grid.getHeight() - height; y++) {
				if (matches(grid, x, y, false)) {
					return true;
				}
				if (mirrored && matches(grid, x, y, true)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean matches(InventoryCrafting grid, int startX, int startY, boolean mirror) {
		for (int x = 0; x < grid.getWidth(); x++) {
			for (int y = 0; y < grid.getHeight(); y++) {
				int rx = x - startX;
				int ry = y - startY;
				Object want = null;
				if (rx >= 0 && ry >= 0 && rx < width && ry < height) {
					want = mirror ? input[width - rx - 1 + ry * width] : input[rx + ry * width];
				}
				if (!slotMatches(want, grid.func_70463_b(x, y))) {
					return false;
				}
			}
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	static boolean slotMatches(Object want, ItemStack have) {
		if (want == null) {
			return have == null;
		}
		if (have == null) {
			return false;
		}
		if (want instanceof ItemStack) {
			return OreDictionary.itemMatches((ItemStack) want, have, false);
		}
		if (want instanceof List) {
			for (ItemStack s : (List<ItemStack>) want) {
				if (OreDictionary.itemMatches(s, have, false)) {
					return true;
				}
			}
		}
		return false;
	}
}
