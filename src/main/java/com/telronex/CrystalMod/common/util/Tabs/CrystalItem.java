/*
 * Creative tab titled "Crystal Items" on the crystalmod.png background. func_151244_d returns an
 * ingots stack with metadata 0, so the icon is that exact variant. func_78016_d names the same
 * item for the parent's default icon path.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class CrystalItem extends CreativeTabs
{
	public CrystalItem(int index, String label)
    {
        super(index, label);
        this.func_78025_a("crystalmod.png");
    }
    
    @SideOnly(Side.CLIENT)
	@Override
	public ItemStack func_151244_d() {
		return new ItemStack(CrystalMod.ingots, 1, 0);
	}
	
	@Override
    public String func_78024_c()
    {
        return "Crystal "+"Items";
    }
    
    @Override
    public Item func_78016_d()
    {
        return CrystalMod.ingots;
    }
}
