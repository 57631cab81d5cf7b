/*
 * Creative tab titled "Crystal Food" that uses the crystalmod.png background and shows
 * CrystalMod.Burger as its icon item.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public final class CrystalFood extends CreativeTabs
{
	public CrystalFood(int index, String label)
    {
        super(index, label);
        this.func_78025_a("crystalmod.png");
    }
    
    
   

    @Override
    public String func_78024_c()
    {
        return "Crystal "+"Food";
    }
    
    @Override
    public Item func_78016_d()
    {
        return CrystalMod.Burger;
    }

	
}
