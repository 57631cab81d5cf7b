// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Iterator;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * A shapeless recipe whose ingredients may be ore names: any stack registered under the name
 * counts. Ingredients: ItemStacks, Items, Blocks (any damage) and ore names.
 */
public class ShapelessOreRecipe implements IRecipe {

	protected ItemStack output;
	/** Each ingredient: an ItemStack or the ArrayList of an ore name. */
	protected ArrayList<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(ItemStack result, Object... recipe) {
		this.output = result == null ? null : result.func_77946_l();
		for (Object o : recipe) {
			if (o instanceof ItemStack) {
				input.add(((ItemStack) o).func_77946_l());
			} else if (o instanceof Item) {
				input.add(new ItemStack((Item) o));
			} else if (o instanceof Block) {
				input.add(new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE));
			} else if (o instanceof String) {
				input.add(OreDictionary.getOres((String) o));
			} else {
				// Forge throws a plain RuntimeException here; IllegalArgumentException is a
				// subclass of it.
				throw new IllegalArgumentException("Invalid shapeless ore recipe: ingredient " + o);
			}
		}
	}

	public ItemStack func_77571_b() {
		return output;
	}

	public ItemStack func_77572_b(InventoryCrafting grid) {
		return output == null ? null : output.func_77946_l();
	}

	public int func_77570_a() {
		return input.size();
	}

	public boolean func_77569_a(InventoryCrafting grid, World world) {
		ArrayList<Object> left = new ArrayList<Object>(input);
		for (int i = 0; i < grid.func_70302_i_(); i++) {
			ItemStack have = grid.func_70301_a(i);
			if (have == null) {
				continue;
			}
			boolean found = false;
			for (Iterator<Object> it = left.iterator(); it.hasNext();) {
				if (ShapedOreRecipe.slotMatches(it.next(), have)) {
					it.remove();
					found = true;
					break;
				}
			}
			if (!found) {
				return false;
			}
		}
		return left.isEmpty();
	}
}
