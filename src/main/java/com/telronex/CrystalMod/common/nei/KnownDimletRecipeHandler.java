package com.telronex.CrystalMod.common.nei;

import codechicken.nei.recipe.TemplateRecipeHandler;

/**
 * The known dimlets' page in the recipe viewer. No dimlets are known yet, so it finds no
 * recipes.
 */
public class KnownDimletRecipeHandler extends TemplateRecipeHandler
{
    @Override
    public String getRecipeName()
    {
        return "Known Dimlets";
    }

    @Override
    public String getGuiTexture()
    {
        // Uses the same crafting table background as the tool station page.
        return "textures/gui/container/crafting_table.png";
    }
}
