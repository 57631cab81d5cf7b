/*
 * Crafts as a ShapedOreRecipe, then adds up getEnergyStored over every grid stack whose item is an
 * IEnergyContainerItem and stores the sum as the result's Energy integer. Loading the class
 * registers it with Forge's RecipeSorter as a shaped recipe named crystalmod:RFEnergy.
 */
package com.telronex.CrystalMod.common.util.Recipes;

import cofh.api.energy.IEnergyContainerItem;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Shaped ore recipe whose result takes the summed stored energy of every ingredient that holds
 * energy (RF).
 */
public class ShapedOreRFEnergyRecipe extends ShapedOreRecipe {

	static
	{
		String name = "CrystalMod".toLowerCase();
		RecipeSorter.register(name + ":RFEnergy", ShapedOreRFEnergyRecipe.class, RecipeSorter.Category.SHAPED, "");
	}

	public ShapedOreRFEnergyRecipe(ItemStack result, Object... recipe)
	{
		super(result, recipe);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix)
	{
	    ItemStack result = super.func_77572_b(craftMatrix);
	    // Summed as an int, so ingredients holding 2500 and 500 give the result 3000.
	    int energy = 0;
	    for(int i = 0; i < craftMatrix.func_70302_i_(); i++)
		{
			ItemStack stack = craftMatrix.func_70301_a(i);
			if(stack!=null && stack.func_77973_b() instanceof IEnergyContainerItem){
				energy+=((IEnergyContainerItem)stack.func_77973_b()).getEnergyStored(stack);
			}
		}
	    // A zero sum leaves the result's tag alone, and a null result from a failed match passes
	    // through.
	    if(energy > 0 && result != null && result.func_77973_b() instanceof IEnergyContainerItem) {
	    	ItemNBTHelper.setInteger(result, "Energy", energy);
	    }
	    return result;
	}
}
