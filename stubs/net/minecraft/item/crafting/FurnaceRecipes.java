// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Smelting results and experience by input stack (damage 32767 matches any damage). */
public class FurnaceRecipes {
    /**
     * Starts empty, unlike Minecraft's, which holds the vanilla smelting recipes.
     */
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    private final Map smeltingList = new HashMap();
    private final Map experienceList = new HashMap();

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    public void func_151393_a(Block input, ItemStack output, float xp) {
        func_151396_a(Item.func_150898_a(input), output, xp);
    }

    public void func_151396_a(Item input, ItemStack output, float xp) {
        func_151394_a(new ItemStack(input, 1, 32767), output, xp);
    }

    public void func_151394_a(ItemStack input, ItemStack output, float xp) {
        smeltingList.put(input, output);
        experienceList.put(output, Float.valueOf(xp));
    }

    private static boolean matches(ItemStack a, ItemStack key) {
        return key.func_77973_b() == a.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == a.func_77960_j());
    }

    /** The result of smelting a stack, or null. */
    public ItemStack func_151395_a(ItemStack input) {
        for (Object o : smeltingList.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (matches(input, (ItemStack) e.getKey())) return (ItemStack) e.getValue();
        }
        return null;
    }

    public Map func_77599_b() {
        return smeltingList;
    }

}
