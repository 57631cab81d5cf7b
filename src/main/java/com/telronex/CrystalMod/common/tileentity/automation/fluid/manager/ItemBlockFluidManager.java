/*
 * Item form of the fluid manager block, keeping damage as metadata and giving each variant its own
 * unlocalized name.
 */
package com.telronex.CrystalMod.common.tileentity.automation.fluid.manager;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemBlockFluidManager extends ItemBlock {

	public ItemBlockFluidManager(Block id) {
		super(id);
		this.func_77627_a(true);
	}
	
	@Override
	public int func_77647_b(int i) {
		// Passes the value through unchanged, so the item's damage and the placed metadata are the
		// same number.
		return i;
	}
	
	@SideOnly(Side.CLIENT)
	@Deprecated
	public boolean func_77636_d(ItemStack stack) {
		return false;
    }
	
	@Override
    public String func_77667_c(ItemStack itemstack)
    {
		String[] subNames = new String[]
	        {
	            "1",
	            "16",
	            "32",
	            "48",
	            "64",
	            "",
	            "",
	            "",
	            "",
	            "",
	            "",
	            "",
	            "",
	            "",
	            "",
	            ""
	        };
		
    	int meta = itemstack.func_77960_j(); // itemstack.getItemDamage()
    	// Appends the damage's suffix; damage 2, for example, yields the base name plus ".32".
    	// Entries 5 to 15 are empty and leave a trailing dot.
    	return super.func_77667_c(itemstack) + "." + subNames[meta];
    }

}
