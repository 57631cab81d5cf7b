/*
 * Creative tab titled "Minions" with a search bar and an icon that cycles through the sub-items of
 * itemMinionCape. func_151244_d rebuilds the list from the cape's sub-item listing on every call
 * and indexes it with CrystalMod.ticker/20 modulo the list size, so the shown variant follows the
 * shared ticker. Example: ticker 45 gives 2, and with three cape variants, 2 % 3 = 2 picks the
 * last.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class MinionTab extends CreativeTabs
{
	public MinionTab(int index, String label)
    {
        super(index, label);
        this.func_78025_a("crystalmod_search.png");
    }

    public boolean hasSearchBar()
    {
        return true;
    }

    
    @SideOnly(Side.CLIENT)
   	@Override
   	public ItemStack func_151244_d() {
   		List<ItemStack> items = new ArrayList<ItemStack>();
   	    CrystalMod.itemMinionCape.func_150895_a(CrystalMod.itemMinionCape, this, items);  
   	    // the icon cycles to the next item every 20 ticks
   	    int icon = CrystalMod.ticker/20;
   	    return items.get(icon%items.size());
   	}
	
    @Override
    public String func_78024_c()
    {
        return "Minions";
    }
    
    @Override
    public Item func_78016_d()
    {
        // The parent's default icon stack would be built from this item, but func_151244_d
        // overrides that path.
        return CrystalMod.MinionItems;
    }
}
