// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package codechicken.nei.recipe;

import net.minecraft.item.ItemStack;

/** Finds the recipes that use a stack. */
public interface IUsageHandler {
    String getRecipeName();

    void loadUsageRecipes(ItemStack ingredient);
}
