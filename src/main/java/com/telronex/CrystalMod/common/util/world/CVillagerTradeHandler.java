package com.telronex.CrystalMod.common.util.world;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.VillagerRegistry;

import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

/**
 * Trades of the crystal villager: crystal shards and crystals for emeralds and back.
 */
public class CVillagerTradeHandler implements VillagerRegistry.IVillageTradeHandler
{
    @Override
    public void manipulateTradesForVillager(EntityVillager villager, MerchantRecipeList recipeList, Random random)
    {
        // crystals metadata 0 to 3 are the four crystals, 5 to 8 their shards.
        int color = random.nextInt(4);
        // 8 to 15 shards of the chosen colour buy one emerald.
        recipeList.add(new MerchantRecipe(new ItemStack(CrystalMod.crystals, 8 + random.nextInt(8), 5 + color), new ItemStack(Items.field_151166_bC)));
        // 2 to 4 emeralds buy one crystal of the same colour as the shards.
        recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 2 + random.nextInt(3)), new ItemStack(CrystalMod.crystals, 1, color)));
    }
}
