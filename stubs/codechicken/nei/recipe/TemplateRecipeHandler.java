// Stand-in for the host (Minecraft 1.7.10 / Forge) in this project: only what the mods use.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;
import java.util.ArrayList;
import net.minecraft.item.ItemStack;

/** A recipe page type: the recipes found for a stack are collected in arecipes. */
public abstract class TemplateRecipeHandler implements ICraftingHandler, IUsageHandler {
    /** A recipe as shown: its result and ingredients. */
    public abstract class CachedRecipe {
        public abstract PositionedStack getResult();

        public PositionedStack getIngredient() {
            return null;
        }
    }

    /** The recipes found. */
    public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();

    public abstract String getRecipeName();

    /** The page's background texture, drawn behind each recipe. */
    public abstract String getGuiTexture();

    public void loadCraftingRecipes(ItemStack result) {
    }

    public void loadUsageRecipes(ItemStack ingredient) {
    }
}
