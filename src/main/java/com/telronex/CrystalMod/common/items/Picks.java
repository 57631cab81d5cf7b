/*
 * Pickaxe item whose icon, name prefix and repair material all depend on a per-stack crystal type
 * number read through CToolUtil. The icon-registration override fills one icon per CToolUtil.types
 * entry, and both icon lookups index that array with CToolUtil.getTypeNum, so the type number must
 * stay inside it. The repair check indexes CToolUtil.repairs with the same number, and the
 * creative list builds stacks for type numbers 0 to 3 with CToolUtil.createTool.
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
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

public class Picks extends ItemPickaxe {
	
    /**
     * One icon per CToolUtil.types entry, in the same order. The field exists only on the client
     * and is empty until the icon-registration override runs.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[] crystalIcons;
    
	public Picks(ToolMaterial material) {
		super(material);
		this.func_77656_e(2500);
		this.func_77637_a(CrystalMod.CrystalItem);
	}
	
	
	
	
	@Override
    public String func_77653_i(ItemStack itemstack) {
    	// Puts the localized type name from CToolUtil, then a single space, in front of the name
    	// from the superclass.
    	return CToolUtil.getTypeLocal(itemstack)+" "+super.func_77653_i(itemstack);
    }
	
	@Override
	public String func_77667_c(ItemStack stack) {
		
        // Ignores the stack, so every crystal type gets the same value here; the type shows only
        // in the prefix added by the override above.
        return this.func_77658_a();
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77650_f(ItemStack stack) {
        // A type number outside the icon array throws ArrayIndexOutOfBoundsException here.
        return crystalIcons[CToolUtil.getTypeNum(stack)];
    }
	
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack stack, int renderPass) {
        return crystalIcons[CToolUtil.getTypeNum(stack)];
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegisterer) {
        // Sized from CToolUtil.types so icons and type numbers line up index by index. For
        // example, index 2 registers crystalmod:crystalpickaxe_ followed by the lower-cased
        // types[2].
        this.crystalIcons = new IIcon[CToolUtil.types.length];
        for (int i = 0; i < crystalIcons.length; i++) {
            crystalIcons[i] = iconRegisterer.func_94245_a("crystalmod:crystalpickaxe_" + CToolUtil.types[i].toLowerCase());
        }
    }
	  @SideOnly(Side.CLIENT)
	    @Override
	    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List dataList, boolean bool) {
		  dataList.add(EnumChatFormatting.YELLOW+""+EnumChatFormatting.BOLD+Lang.localize("gui.bsuper"));
		  dataList.add(Lang.localize("gui.pick"));
	  }
	
	  @Override
	    public boolean func_82789_a(ItemStack Pick, ItemStack item) {
	    	// Fetches the repair stack for this pick's type. The candidate matches only when its
	    	// item and its second compared value both equal those of that stack, so a different
	    	// subtype of the same item is rejected.
	    	ItemStack okay = CToolUtil.repairs.get(CToolUtil.getTypeNum(Pick));
	    	return item.func_77973_b() == okay.func_77973_b() && item.func_77960_j() == okay.func_77960_j() ? true : false;
	    }
	  
	 @Override
	 public void func_150895_a(Item item, CreativeTabs tab, List list) {
	        // The bound 4 is fixed and does not follow CToolUtil.types.length; createTool receives
	        // 0, 1, 2 and 3.
	        for (int t = 0; t < 4; t++) {
	            list.add(CToolUtil.createTool(item, t));
	        }
	    }
}
