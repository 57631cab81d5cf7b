/*
 * Creative tab titled "Crystal Tools" that keeps the default background. func_151244_d returns a
 * picks stack with metadata 0, so that variant is the icon. func_78016_d names the same item for
 * the parent's default icon path.
 */
package com.telronex.CrystalMod.common.util.Tabs;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class CrystalTools extends CreativeTabs
{
    public CrystalTools(int index, String label)
    {
        super(index, label);
    }
    
    @SideOnly(Side.CLIENT)
	@Override
	public ItemStack func_151244_d() {
		return new ItemStack(CrystalMod.picks, 1, 0);
	}

	@Override
    public String func_78024_c()
    {
        return "Crystal "+"Tools";
    }
    
    @Override
    public Item func_78016_d()
    {
        return CrystalMod.picks;
    }
}
