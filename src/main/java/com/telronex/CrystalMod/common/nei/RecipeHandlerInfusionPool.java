/*
 * Recipe-viewer handler that, on each lookup, builds one combined list from the infusion, alchemy
 * and conjuration lists. It wraps every matching recipe in a CachedInfusionRecipe added to
 * arecipes. Lookups by result compare outputs with OreDictionary.itemMatches, and lookups by usage
 * use the recipe's own matches. All three kinds appear alike under one name, with no mark of the
 * catalyst a pool needs for them.
 */
package com.telronex.CrystalMod.common.nei;

import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.TemplateRecipeHandler;

import com.telronex.CrystalMod.api.CrystalModAPI;
import com.telronex.CrystalMod.api.recipe.RecipeCrystalInfusion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Shows the crystal pool's recipes (infusion, alchemy and conjuration) that make or use a stack.
 */
public class RecipeHandlerInfusionPool extends TemplateRecipeHandler
{
    public class CachedInfusionRecipe extends CachedRecipe
    {
        public final RecipeCrystalInfusion recipe;
        private final PositionedStack input;
        private final PositionedStack output;

        public CachedInfusionRecipe(RecipeCrystalInfusion recipe)
        {
            this.recipe = recipe;
            Object in = recipe.getInput();
            // A String input is treated as an ore dictionary name and expanded to the list
            // registered under it. Any other input object goes to PositionedStack as it is.
            this.input = new PositionedStack(in instanceof String ? OreDictionary.getOres((String)in) : in, 43, 37);
            this.output = new PositionedStack(recipe.getOutput(), 101, 37);
        }

        @Override
        public PositionedStack getResult()
        {
            return this.output;
        }

        @Override
        public PositionedStack getIngredient()
        {
            return this.input;
        }
    }

    private static List<RecipeCrystalInfusion> allRecipes()
    {
        // A fresh list is built on each call, so adding to it leaves the API lists untouched.
        // Results follow its order: infusion, then alchemy, then conjuration.
        List<RecipeCrystalInfusion> all = new ArrayList<RecipeCrystalInfusion>(CrystalModAPI.crystalInfusionRecipes);
        all.addAll(CrystalModAPI.crystalAlchemyRecipes);
        all.addAll(CrystalModAPI.crystalConjurationRecipes);
        return all;
    }

    @Override
    public String getRecipeName()
    {
        return "Crystal Infusion";
    }

    @Override
    public String getGuiTexture()
    {
        return "textures/gui/container/furnace.png";
    }

    @Override
    public void loadCraftingRecipes(ItemStack result)
    {
        for (RecipeCrystalInfusion recipe : allRecipes())
        {
            // With strict false, a queried stack carrying the wildcard damage value matches
            // outputs of every damage. Stack size and tag are not compared.
            if (OreDictionary.itemMatches(result, recipe.getOutput(), false))
            {
                this.arecipes.add(new CachedInfusionRecipe(recipe));
            }
        }
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient)
    {
        for (RecipeCrystalInfusion recipe : allRecipes())
        {
            // matches is the same test TileCrystalPool.getRecipe applies to dropped items. Usage
            // results therefore list what a pool accepts, apart from the catalyst and conjuration
            // conditions.
            if (recipe.matches(ingredient))
            {
                this.arecipes.add(new CachedInfusionRecipe(recipe));
            }
        }
    }
}
