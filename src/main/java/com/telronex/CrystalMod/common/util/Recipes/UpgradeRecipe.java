/*
 * A shaped ore-dictionary recipe that carries energy from one grid slot into its output. The
 * static block registers the class with the RecipeSorter as shaped. If the stack in upgradeSlot
 * has any NBT tag, func_77572_b returns a fresh copy of the recipe output passed through copyTag.
 * Otherwise the parent builds the result.
 */
package com.telronex.CrystalMod.common.util.Recipes;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.RecipeSorter;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class UpgradeRecipe extends ShapedOreRecipe {

	static
	{
		String name = "CrystalMod".toLowerCase();
		RecipeSorter.register(name + ":upgradeRecipe", UpgradeRecipe.class, RecipeSorter.Category.SHAPED, "");
	}
	/**
	 * Slots count row by row from 0, so index 4 is the centre of a 3x3 grid. The second
	 * constructor lets a recipe choose another slot.
	 */
	int upgradeSlot = 4;
	public UpgradeRecipe(ItemStack  result, Object[] recipe)
	{ 
		super(result, recipe); 
		
	}
	
	public UpgradeRecipe(int upgradeSlot, ItemStack  result, Object[] recipe)
	{ 
		super(result, recipe);
		this.upgradeSlot = upgradeSlot;
		
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftMatrix)
	{
		if(craftMatrix.func_70301_a(upgradeSlot)!=null && craftMatrix.func_70301_a(upgradeSlot).field_77990_d!=null)return copyTag(func_77571_b().func_77946_l(),craftMatrix.func_70301_a(upgradeSlot));		
		return super.func_77572_b(craftMatrix);
	}
	
	// carries the stored energy of the upgraded item over to the result
	public static ItemStack copyTag(ItemStack container, ItemStack other)
	{
		if (other != null && other.field_77990_d != null)
		{
			if (other.field_77990_d.func_74764_b("Energy"))
			{
				// A new compound replaces any tag the copied output had, so only the energy value
				// survives.
				container.field_77990_d = new NBTTagCompound();
				container.func_77978_p().func_74768_a("Energy", other.field_77990_d.func_74762_e("Energy"));
			}
		}
		return container;
	}
}
