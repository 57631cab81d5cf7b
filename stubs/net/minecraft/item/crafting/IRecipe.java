// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A crafting recipe. */
public interface IRecipe {
    /** Whether the grid matches. */
    boolean func_77569_a(InventoryCrafting grid, World world);

    /** The result for the grid. */
    ItemStack func_77572_b(InventoryCrafting grid);

    int func_77570_a();

    ItemStack func_77571_b();
}
