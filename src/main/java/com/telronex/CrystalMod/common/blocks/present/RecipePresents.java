/*
 * A custom 3x3 recipe matched through the ore dictionary. The top row must hold red dye, string
 * and red dye. The middle row must hold paper, any item and paper. The bottom row must hold an
 * empty slot, paper and an empty slot. A match copies one of the centre item into the result's
 * "hidden_present" tag. The static block registers the class with RecipeSorter as shaped.
 */
package com.telronex.CrystalMod.common.blocks.present;

import com.telronex.CrystalMod.CrystalMod;

import java.util.ArrayList;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.RecipeSorter;

public class RecipePresents implements IRecipe
{
    /**
     * Shared state: func_77569_a rebuilds this on every call, so func_77572_b and func_77571_b
     * reflect whichever grid was checked last.
     */
    private ItemStack outputStack;

  	static {
		// Registers under the key "crystalmod:presents", in the SHAPED category, with an empty
		// dependency string.
		RecipeSorter.register("CrystalMod".toLowerCase() + ":presents", RecipePresents.class, RecipeSorter.Category.SHAPED, "");
	}

    @Override
    public boolean func_77569_a(InventoryCrafting inventory, World world)
    {
        outputStack = new ItemStack(CrystalMod.blockPresent);
        // Only a 9-slot grid can match, and slots 6 and 8 must be empty.
        if (inventory.func_70302_i_() == 9
                && inventory.func_70301_a(0) != null && matchesOre(inventory.func_70301_a(0), "dyeRed")
                && inventory.func_70301_a(1) != null && matchesOre(inventory.func_70301_a(1), "string")
                && inventory.func_70301_a(2) != null && matchesOre(inventory.func_70301_a(2), "dyeRed")
                && inventory.func_70301_a(3) != null && matchesOre(inventory.func_70301_a(3), "paper")
                && inventory.func_70301_a(4) != null && inventory.func_70301_a(5) != null && matchesOre(inventory.func_70301_a(5), "paper")
                && inventory.func_70301_a(6) == null && inventory.func_70301_a(7) != null && matchesOre(inventory.func_70301_a(7), "paper")
                && inventory.func_70301_a(8) == null)
        {
           // The item in the centre slot becomes the hidden gift
           outputStack.field_77990_d = new NBTTagCompound();
           NBTTagCompound tagStack = new NBTTagCompound();
           // Wraps one item of the centre stack, as the craft takes one.
           ItemStack gift = inventory.func_70301_a(4).func_77946_l();
           gift.field_77994_a = 1;
           gift.func_77955_b(tagStack);
           outputStack.field_77990_d.func_74782_a("hidden_present", tagStack);
           return true;      
        }
        return false;
    }
	
	public static boolean matchesOre(ItemStack stack, String ore){
		// A null ore list or a null stack gives false.
		ArrayList<ItemStack> list = OreDictionary.getOres(ore);
		if (list == null || stack == null) return false;
		boolean match = false;
		// Stops at the first entry that OreDictionary.itemMatches accepts with strict set to
		// false, and an empty list gives false.
		for(ItemStack target : list){
			if(OreDictionary.itemMatches(target, stack, false)){
				match=true;break;
			}
		}
		return match;
	}

    @Override
    public ItemStack func_77572_b(InventoryCrafting inventory)
    {
        // Returns a copy, so changes by the caller leave the stored stack as it is.
        return this.outputStack.func_77946_l();
    }

    @Override
    public int func_77570_a()
    {
        return 9;
    }

    @Override
    public ItemStack func_77571_b()
    {
        // Returns the stored stack itself, which is null until func_77569_a has run.
        return outputStack;
    }
}
