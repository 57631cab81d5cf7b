/*
 * Metadata item with one subtype per entry in crystalItemNames. The stack's metadata indexes that
 * array for the creative list, the unlocalized name suffix and the icon.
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

public class Ingots extends Item
{
    /**
     * Positions are metadata values, so reordering entries changes which subtype a given metadata
     * means.
     */
    public static final String[] crystalItemNames =  new String[] {"blue", "red", "green", "dark", "pure", "darkIron"};

    @SideOnly(Side.CLIENT)
    private IIcon[] crystalIcons;

    public Ingots()
    {    	
        super();
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77637_a(CrystalMod.CrystalItem);
    }

   public IIcon func_77617_a(int par1)
    {
        // Out-of-range metadata is clamped, so 9 becomes 5 (darkIron) and negative values become
        // 0; crystalIcons must already be filled by func_94581_a.
        int j = MathHelper.func_76125_a(par1, 0, crystalItemNames.length - 1);
        return this.crystalIcons[j];
    }
    public String func_77667_c(ItemStack par1ItemStack)
    {
        int i = MathHelper.func_76125_a(par1ItemStack.func_77960_j(), 0, crystalItemNames.length - 1);
        // Builds base name, dot, subtype: metadata 1 ends in .red.
        return super.func_77658_a() + "." + crystalItemNames[i];
    }
    @Override
	public void func_150895_a(Item item, CreativeTabs tabs, List list) {
	        // One stack per name, with metadata equal to its index.
	        for (int j = 0; j <  crystalItemNames.length; ++j)
	        {
	            list.add(new ItemStack(item, 1, j));
	        }
	}

	@Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister par1IconRegister)
    {
        // Icons are registered in array order, so crystalIcons[i] pairs with crystalItemNames[i].
        this.crystalIcons = new IIcon[crystalItemNames.length];

        for (int i = 0; i < this.crystalIcons.length; ++i)
        {
            this.crystalIcons[i] = par1IconRegister.func_94245_a(this.func_111208_A() + "_" + crystalItemNames[i]);
        }
    }
}
