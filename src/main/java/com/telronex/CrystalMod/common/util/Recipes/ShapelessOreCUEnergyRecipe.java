/*
 * Builds the output of a shapeless ore-dictionary recipe so that it inherits the CU energy of its
 * ingredients. The static block registers the class with the Forge RecipeSorter under its own
 * "CUEnergySl" key, and the Block and Item constructors wrap their output and pass it on.
 * func_77572_b lets the parent build the stack, then adds getCEnergyStored over every slot that
 * holds an ICMEnergyContainerItem.
 */
package com.telronex.CrystalMod.common.util.Recipes;

import com.telronex.CrystalMod.api.energy.ICMEnergyContainerItem;
import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ShapelessOreCUEnergyRecipe extends ShapelessOreRecipe {

	static
	{
		String name = "CrystalMod".toLowerCase();
		RecipeSorter.register(name + ":CUEnergySl", ShapelessOreCUEnergyRecipe.class, RecipeSorter.Category.SHAPELESS, "");
	}

	public ShapelessOreCUEnergyRecipe(Block result, Object... recipe){ this(new ItemStack(result), recipe); }
	public ShapelessOreCUEnergyRecipe(Item  result, Object... recipe){ this(new ItemStack(result), recipe); }
	public ShapelessOreCUEnergyRecipe(ItemStack  result, Object... recipe)
	{ 
		super(result, recipe); 
		
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix)
	{
	    ItemStack result = super.func_77572_b(craftMatrix);
	    
	    int energy = 0;
	    
	    // sum the energy stored in all ingredients
	    for(int i = 0; i < craftMatrix.func_70302_i_(); i++)
		{
			ItemStack stack = craftMatrix.func_70301_a(i);  
			if(stack!=null && stack.func_77973_b() instanceof ICMEnergyContainerItem){
				energy+=((ICMEnergyContainerItem)stack.func_77973_b()).getCEnergyStored(stack);
			}
		}
	    
	    // Example: ingredients storing 800 and 200 write 1000 to "Energy". A zero total, or a
	    // result item that is not an ICMEnergyContainerItem, keeps the parent's stack as it is.
	    if(energy > 0 && result != null ) {
	      if(result.func_77973_b() instanceof ICMEnergyContainerItem){
	    	  ItemNBTHelper.setInteger(result, "Energy", energy);
	      }
	    }

	    return result;
	}
}
