/*
 * Metadata item with three subtypes named in itemNames. Metadata indexes that array for the
 * creative list, the unlocalized name and the icon, and out-of-range values are clamped to 0 to 2.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;

public class ItemRandom extends Item {


	/**
	 * Index is the metadata value, so metadata 2 selects wShard.
	 */
	public static final String[] itemNames = { "Cleather",  "rightClick", "wShard"};

	@SideOnly(Side.CLIENT)
	public IIcon[] itemIcons;

	public ItemRandom() {
		super();
        this.func_77637_a(CrystalMod.CrystalItem);
        this.func_77655_b("CMRandomItems");
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_111206_d("crystalmod:randomItems");
    }
	
	 @Override
	public IIcon func_77617_a(int par1)
	    {
	        // Clamped, so metadata 7 uses index 2 and -1 uses index 0; itemIcons must already be
	        // filled by func_94581_a.
	        int j = MathHelper.func_76125_a(par1, 0, itemNames.length - 1);
	        return this.itemIcons[j];
	    }
	 
	@Override
    public void func_150895_a(Item item, CreativeTabs par2CreativeTabs, List list) {
            // One stack per name, with metadata equal to its index.
            for (int j = 0; j < itemNames.length; ++j)
            {
                list.add(new ItemStack(item, 1, j));
            }	
    }
	
    public String func_77667_c(ItemStack par1ItemStack)
    {
        int i = MathHelper.func_76125_a(par1ItemStack.func_77960_j(), 0, itemNames.length - 1);
        // Appends .Cleather, .rightClick or .wShard to the base name from func_77658_a.
        return super.func_77658_a() + "." + itemNames[i];
    }

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.itemIcons = new IIcon[itemNames.length];

		for (int i = 0; i < this.itemIcons.length; ++i) {
			// Each name is appended with an underscore to func_111208_A, in array order, so icons
			// line up with metadata.
			this.itemIcons[i] = iconRegister.func_94245_a(this.func_111208_A()
					+ "_" + itemNames[i]);
		}
	}

}
