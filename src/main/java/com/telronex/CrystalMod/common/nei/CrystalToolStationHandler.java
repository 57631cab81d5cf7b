package com.telronex.CrystalMod.common.nei;

import codechicken.nei.recipe.TemplateRecipeHandler;

/**
 * The crystal tool station's page in the recipe viewer. The tool station keeps no recipe list of
 * its own yet, so it finds no recipes.
 */
public class CrystalToolStationHandler extends TemplateRecipeHandler
{
    @Override
    public String getRecipeName()
    {
        // Title of the page in the recipe viewer.
        return "Crystal Tool Station";
    }

    @Override
    public String getGuiTexture()
    {
        // Uses the vanilla crafting table texture as its background.
        return "textures/gui/container/crafting_table.png";
    }
}
