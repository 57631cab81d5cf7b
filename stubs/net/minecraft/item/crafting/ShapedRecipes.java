// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A shaped recipe: a width x height pattern of stacks (damage 32767 matches any damage), mirrored or not. */
public class ShapedRecipes implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack field_77575_e;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = items;
        this.field_77575_e = output;
    }

    public ItemStack func_77571_b() {
        return field_77575_e;
    }

    public boolean func_77569_a(InventoryCrafting grid, World world) {
        for (int x = 0; x <= grid.getWidth() - field_77576_b; ++x) {
            for (int y = 0; y <= grid.getHeight() - field_77577_c; ++y) {
                if (matches(grid, x, y, true) || matches(grid, x, y, false)) return true;
            }
        }
        return false;
    }

    private boolean matches(InventoryCrafting grid, int ox, int oy, boolean mirror) {
        for (int x = 0; x < grid.getWidth(); ++x) {
            for (int y = 0; y < grid.getHeight(); ++y) {
                int rx = x - ox, ry = y - oy;
                ItemStack want = null;
                if (rx >= 0 && ry >= 0 && rx < field_77576_b && ry < field_77577_c) {
                    want = mirror ? field_77574_d[field_77576_b - rx - 1 + ry * field_77576_b] : field_77574_d[rx + ry * field_77576_b];
                }
                ItemStack have = grid.func_70463_b(x, y);
                if (have == null && want == null) continue;
                if (have == null || want == null) return false;
                if (want.func_77973_b() != have.func_77973_b()) return false;
                if (want.func_77960_j() != 32767 && want.func_77960_j() != have.func_77960_j()) return false;
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting grid) {
        // Ingredient tags are never copied to the result, which Minecraft's can do when set to.
        return func_77571_b().func_77946_l();
    }

    public int func_77570_a() {
        return field_77576_b * field_77577_c;
    }
}
