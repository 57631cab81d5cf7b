// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** All crafting recipes. */
public class CraftingManager {
    private static final CraftingManager instance = new CraftingManager();
    /**
     * Starts empty, unlike Minecraft, whose manager registers all the vanilla recipes and sorts
     * them when it is built.
     */
    private final List recipes = new ArrayList();

    public static CraftingManager func_77594_a() {
        return instance;
    }

    /** Adds a shaped recipe: pattern strings then (char, Item/Block/ItemStack) pairs. */
    public ShapedRecipes func_92103_a(ItemStack output, Object... params) {
        String pattern = "";
        int i = 0, width = 0, height = 0;
        if (params[i] instanceof String[]) {
            for (String row : (String[]) params[i++]) {
                ++height;
                width = row.length();
                pattern += row;
            }
        } else {
            while (params[i] instanceof String) {
                String row = (String) params[i++];
                ++height;
                width = row.length();
                pattern += row;
            }
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) {
            Character c = (Character) params[i];
            Object o = params[i + 1];
            ItemStack s = null;
            if (o instanceof Item) s = new ItemStack((Item) o);
            else if (o instanceof Block) s = new ItemStack((Block) o, 1, 32767);
            else if (o instanceof ItemStack) s = (ItemStack) o;
            keys.put(c, s);
        }
        ItemStack[] items = new ItemStack[width * height];
        for (int j = 0; j < width * height; ++j) {
            ItemStack s = keys.get(pattern.charAt(j));
            items[j] = s == null ? null : s.func_77946_l();
        }
        ShapedRecipes r = new ShapedRecipes(width, height, items, output);
        recipes.add(r);
        return r;
    }

    /** Adds a shapeless recipe of Items, Blocks and ItemStacks. */
    public void func_77596_b(ItemStack output, Object... params) {
        List list = new ArrayList();
        for (Object o : params) {
            if (o instanceof ItemStack) list.add(((ItemStack) o).func_77946_l());
            else if (o instanceof Item) list.add(new ItemStack((Item) o));
            else if (o instanceof Block) list.add(new ItemStack((Block) o));
            else throw new IllegalArgumentException("Invalid shapeless recipe: unknown type " + o.getClass().getName() + "!");
        }
        recipes.add(new ShapelessRecipes(output, list));
    }

    /** The result of the first matching recipe, or null. */
    public ItemStack func_82787_a(InventoryCrafting grid, World world) {
        // Unlike Minecraft, which first mends two damaged stacks of one repairable item into one
        // item, this stub only tries the recipes, in the order they were added.
        for (Object o : recipes) {
            IRecipe r = (IRecipe) o;
            if (r.func_77569_a(grid, world)) return r.func_77572_b(grid);
        }
        return null;
    }

    public List func_77592_b() {
        return recipes;
    }
}
