/*
 * Creative tab titled "Crystal Pipe Covers" that has a search bar, which hasSearchBar enables
 * alongside the search background texture, and shows CrystalMod.conduitItems as its icon.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public final class CrystalCovers extends CreativeTabs
{
	public CrystalCovers(int index, String label)
    {
        super(index, label);
        this.func_78025_a("crystalmod_search.png");
    }
    @Override
    public String func_78024_c()
    {
        return "Crystal Pipe Covers";
    }
    
    public boolean hasSearchBar()
    {
        return true;
    }
    
    @Override
    public Item func_78016_d()
    {
        return CrystalMod.conduitItems;
    }

	
}
