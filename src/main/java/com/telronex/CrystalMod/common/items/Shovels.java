/*
 * Shovel item with the same per-type scheme as the pickaxe. The icon-registration override fills
 * one crystalshovel icon per CToolUtil.types entry, and the icon lookups index it with
 * CToolUtil.getTypeNum. The repair check compares against CToolUtil.repairs at that type number,
 * and the creative list adds stacks for types 0 to 3.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.CToolUtil;
import com.telronex.CrystalMod.common.util.Lang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

public class Shovels extends ItemSpade {
	
    /**
     * One icon per CToolUtil.types entry. The field exists only on the client and is filled by the
     * icon-registration override.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[] crystalIcons;
    
	public Shovels(ToolMaterial material) {
		super(material);
		this.func_77656_e(2500);
		this.func_77637_a(CrystalMod.CrystalItem);

	}
	
	
	
    @Override
    public String func_77653_i(ItemStack itemstack) {
    	// Puts the localized type name in front of the superclass name, separated by a single
    	// space.
    	return CToolUtil.getTypeLocal(itemstack)+" "+super.func_77653_i(itemstack);
    }
	
	public String func_77667_c(ItemStack stack) {
        // Ignores the stack, so every type shares this value.
        return this.func_77658_a();

	}
	
	
	@SideOnly(Side.CLIENT)
    public IIcon func_77650_f(ItemStack stack) {
        // A type number outside the icon array throws ArrayIndexOutOfBoundsException.
        return crystalIcons[CToolUtil.getTypeNum(stack)];
    }
	
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack stack, int renderPass) {
        return crystalIcons[CToolUtil.getTypeNum(stack)];
    }
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister iconRegisterer) {
        // Array length and texture suffixes both come from CToolUtil.types, so icon index i always
        // belongs to types[i].
        this.crystalIcons = new IIcon[CToolUtil.types.length];
        for (int i = 0; i < crystalIcons.length; i++) {
            crystalIcons[i] = iconRegisterer.func_94245_a("crystalmod:crystalshovel_" + CToolUtil.types[i].toLowerCase());
        }
    }
	  @SideOnly(Side.CLIENT)
	    @Override
	    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List dataList, boolean bool) {
		  dataList.add(EnumChatFormatting.YELLOW+""+EnumChatFormatting.BOLD+Lang.localize("gui.bsuper"));
		  dataList.add(Lang.localize("gui.shovel"));
	  }
	  
	  @Override
	    public boolean func_82789_a(ItemStack sword, ItemStack item) {
	    	// The candidate must match the repair stack for this shovel's type in both the item
	    	// and the second compared value.
	    	ItemStack okay = CToolUtil.repairs.get(CToolUtil.getTypeNum(sword));
	    	return item.func_77973_b() == okay.func_77973_b() && item.func_77960_j() == okay.func_77960_j() ? true : false;
	    }
	  
	 @Override
	 public void func_150895_a(Item item, CreativeTabs tab, List list) {
	        // Type numbers 0 to 3 are fixed here, not taken from the length of CToolUtil.types.
	        for (int t = 0; t < 4; t++) {
	            list.add(CToolUtil.createTool(item, t));
	        }
	    }

}
