package com.telronex.CrystalMod.common.util.Recipes;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class ShapelessUpgradeRecipe extends ShapelessOreRecipe {

	static
	{
		String name = "CrystalMod".toLowerCase();
		RecipeSorter.register(name + ":upgradeRecipeSL", ShapelessUpgradeRecipe.class, RecipeSorter.Category.SHAPELESS, "");
	}
	/**
	 * Crafting slot whose item is the one being upgraded. It is 4 unless the three-argument
	 * constructor sets it.
	 */
	int upgradeSlot = 4;
	public ShapelessUpgradeRecipe(ItemStack  result, Object[] recipe)
	{ 
		super(result, recipe); 
		
	}
	
	public ShapelessUpgradeRecipe(int upgradeSlot, ItemStack  result, Object[] recipe)
	{ 
		super(result, recipe);
		this.upgradeSlot = upgradeSlot;
		
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix)
	{
		// A tagged stack in that slot, or else any stack in the grid carrying energy, makes the result
		// a copy of the base output carrying only its energy. Otherwise the parent builds the result.
		ItemStack upgraded = craftMatrix.func_70301_a(upgradeSlot);
		if(upgraded==null || upgraded.field_77990_d==null)
		{
			upgraded = null;
			for(int i = 0; i < craftMatrix.func_70302_i_(); i++)
			{
				ItemStack stack = craftMatrix.func_70301_a(i);
				if(stack!=null && stack.field_77990_d!=null && stack.field_77990_d.func_74764_b("Energy")){upgraded = stack; break;}
			}
		}
		if(upgraded!=null && upgraded.field_77990_d!=null)return copyTag(func_77571_b().func_77946_l(),upgraded);		
		return super.func_77572_b(craftMatrix);
	}
	
	// carries the stored energy of the upgraded item over to the result
	public static ItemStack copyTag(ItemStack container, ItemStack other)
	{
		if (other != null && other.field_77990_d != null)
		{
			if (other.field_77990_d.func_74764_b("Energy"))
			{
				// The tag is replaced, not merged, so "Energy" is the only key left on the result.
				container.field_77990_d = new NBTTagCompound();
				container.func_77978_p().func_74768_a("Energy", other.field_77990_d.func_74762_e("Energy"));
			}
		}
		return container;
	}
}
