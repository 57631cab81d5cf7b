package com.telronex.CrystalMod.common.magic.Nodes;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.api.CrystalModAPI;

import net.minecraft.item.ItemStack;

/**
 * How nodes are made: a pure crystal block infused with a great deal of mana becomes a node.
 */
public class NodeRecipes
{
    public static void init()
    {
        // This costs 500000 mana, half of MAX_MANA, so a diluted pool (max 10000) can never pay
        // it. It is never made over a conjuration catalyst.
        CrystalModAPI.registerCrystalInfusionRecipe(new ItemStack(CrystalMod.blockNode), new ItemStack(CrystalMod.PureBlock, 1, 0), 500000).setAllowConjuration(false);
    }
}
