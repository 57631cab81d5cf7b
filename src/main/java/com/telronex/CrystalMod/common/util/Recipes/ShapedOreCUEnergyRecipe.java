/*
 * Crafts as a ShapedOreRecipe, then adds up getCEnergyStored over every grid stack whose item is
 * an ICMEnergyContainerItem and stores the sum as the result's Energy integer. Loading the class
 * registers it with Forge's RecipeSorter as a shaped recipe named crystalmod:CUEnergy.
 */
package com.telronex.CrystalMod.common.util.Recipes;

import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Shaped ore recipe whose result takes the summed stored energy of every ingredient that holds
 * energy (CU).
 */
public class ShapedOreCUEnergyRecipe extends ShapedOreRecipe {

	static
	{
		String name = "CrystalMod".toLowerCase();
		RecipeSorter.register(name + ":CUEnergy", ShapedOreCUEnergyRecipe.class, RecipeSorter.Category.SHAPED, "");
	}

	public ShapedOreCUEnergyRecipe(ItemStack result, Object... recipe)
	{
		super(result, recipe);
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix)
	{
	    ItemStack result = super.func_77572_b(craftMatrix);
	    // Summed as an int, so ingredients holding 4000 and 6000 give the result 10000.
	    int energy = 0;
	    for(int i = 0; i < craftMatrix.func_70302_i_(); i++)
		{
			ItemStack stack = craftMatrix.func_70301_a(i);
			if(stack!=null && stack.func_77973_b() instanceof ICMEnergyContainerItem){
				energy+=((ICMEnergyContainerItem)stack.func_77973_b()).getCEnergyStored(stack);
			}
		}
	    // A zero sum leaves the result's tag alone, and a result whose item holds no energy gets
	    // none.
	    if(energy > 0 && result != null && result.func_77973_b() instanceof ICMEnergyContainerItem) {
	    	ItemNBTHelper.setInteger(result, "Energy", energy);
	    }
	    return result;
	}
}
