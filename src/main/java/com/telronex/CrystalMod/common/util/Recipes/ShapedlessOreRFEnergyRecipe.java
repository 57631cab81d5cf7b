/*
 * Builds the output of a shapeless ore-dictionary recipe so that it inherits the energy held by
 * its ingredients. The static block registers the class with the Forge RecipeSorter as shapeless,
 * and the Block and Item constructors wrap their output in an ItemStack and pass it to the third
 * constructor. func_77572_b lets the parent build the stack, then adds up getEnergyStored over
 * every grid slot that holds an IEnergyContainerItem.
 */
package com.telronex.CrystalMod.common.util.Recipes;

import cofh.api.energy.IEnergyContainerItem;

import com.telronex.CrystalMod.common.util.helpers.ItemNBTHelper;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ShapedlessOreRFEnergyRecipe extends ShapelessOreRecipe {

	static
	{
		String name = "CrystalMod".toLowerCase();
		RecipeSorter.register(name + ":RFEnergySl", ShapedlessOreRFEnergyRecipe.class, RecipeSorter.Category.SHAPELESS, "");
	}

	public ShapedlessOreRFEnergyRecipe(Block result, Object... recipe){ this(new ItemStack(result), recipe); }
	public ShapedlessOreRFEnergyRecipe(Item  result, Object... recipe){ this(new ItemStack(result), recipe); }
	public ShapedlessOreRFEnergyRecipe(ItemStack  result, Object... recipe)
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
			if(stack!=null && stack.func_77973_b() instanceof IEnergyContainerItem){
				energy+=((IEnergyContainerItem)stack.func_77973_b()).getEnergyStored(stack);
			}
		}
	    
	    // Example: cells holding 3000 and 1200 give 4200, stored as the "Energy" integer. A total
	    // of 0 leaves the parent's stack unchanged.
	    if(energy > 0 && result != null ) {
	      if(result.func_77973_b() instanceof IEnergyContainerItem){
	    	  ItemNBTHelper.setInteger(result, "Energy", energy);
	      }
	    }

	    return result;
	}
}
