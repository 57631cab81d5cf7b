/*
 * Creative tab titled "Crystal Misc." with a search bar and an icon that cycles through items. On
 * each call, func_151244_d collects the sub-items of the SuperTank block, the ender bucket and the
 * SSChest block, in that order, into a fresh list. It then picks one using the shared
 * CrystalMod.ticker. Example: ticker 130 gives 130/20 = 6, and with four items listed, 6 % 4 = 2
 * picks the third.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.blocks.Barrel.Barrels;
import com.telronex.CrystalMod.common.tileentity.SuperTank.Values;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class CrystalBarrels extends CreativeTabs
{
	public CrystalBarrels(int index, String label)
    {
        super(index, label);
        // This search-bar background is paired with hasSearchBar returning true.
        this.func_78025_a("crystalmod_search.png");
    }

    public boolean hasSearchBar()
    {
        return true;
    }
    
    ItemStack[] icons = new ItemStack[] { new ItemStack(Barrels.barrel, 1, 0), new ItemStack(CrystalMod.SuperTank, 1, 0), new ItemStack(CrystalMod.SSChest, 1, 0)};
    
    Random rand = new Random();

    @SideOnly(Side.CLIENT)
	@Override
	public ItemStack func_151244_d() {
		List<ItemStack> items = new ArrayList<ItemStack>();
	    Item.func_150898_a(CrystalMod.SuperTank).func_150895_a(Item.func_150898_a(CrystalMod.SuperTank), this, items);   
	    Values.itemEnderBucket.func_150895_a(Values.itemEnderBucket, this, items);   
	    Item.func_150898_a(CrystalMod.SSChest).func_150895_a(Item.func_150898_a(CrystalMod.SSChest), this, items);  
	    // the icon cycles to the next item every 20 ticks
	    int icon = CrystalMod.ticker/20;
	    return items.get(icon%items.size());
	}
	
	@Override
    public String func_78024_c()
    {
        return "Crystal "+"Misc.";
    }
    
    @Override
    public Item func_78016_d()
    {
        // The parent's default icon stack is built from this item, but func_151244_d is overridden
        // here.
        return Items.field_151156_bN;
    }
}
