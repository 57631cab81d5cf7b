/*
 * Creative tab titled "Crystal Blocks" that uses the plain crystalmod.png background and shows the
 * item form of CrystalMod.NormalBlock as its icon.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public final class CrystalBlocks extends CreativeTabs
{
	public CrystalBlocks(int index, String label)
    {
        super(index, label);
        this.func_78025_a("crystalmod.png");
    }
    
    
   

    @Override
    public String func_78024_c()
    {
        return "Crystal "+"Blocks";
    }
    
    @Override
    public Item func_78016_d()
    {
        return Item.func_150898_a(CrystalMod.NormalBlock);
    }

	
}
