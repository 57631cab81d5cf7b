/*
 * Creative tab for the mod's content; the icon stack and the icon item both come from the same
 * vanilla block, so they match.
 */
package com.telronex.OverLander;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class UnderWorldTab extends CreativeTabs {

	public UnderWorldTab(int id, String tabTitle) {
		super(id, tabTitle);
	}

	@SideOnly(Side.CLIENT)
	public ItemStack func_151244_d()
	  {
	    return new ItemStack(Blocks.field_150343_Z,1,0);
	  }

	  public String func_78024_c()
	  {
	    // Returns a fixed string rather than reading the tabTitle given to the constructor.
	    return "Under World";
	  }

	  public Item func_78016_d()
	  {
		return Item.func_150898_a(Blocks.field_150343_Z);
	  }
}
