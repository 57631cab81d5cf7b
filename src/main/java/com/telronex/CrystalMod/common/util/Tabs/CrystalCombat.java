/*
 * Creative tab titled "Crystal Combat" that keeps the default background and shows
 * CrystalMod.Grenade as its icon item.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public final class CrystalCombat extends CreativeTabs
{
    public CrystalCombat(int index, String label)
    {
        super(index, label);
    }
    @Override
    public String func_78024_c()
    {
        return "Crystal "+"Combat";
    }
    
    @Override
    public Item func_78016_d()
    {
        return CrystalMod.Grenade;
    }

	
}
