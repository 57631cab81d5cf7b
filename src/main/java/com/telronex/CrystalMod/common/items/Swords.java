/*
 * Sword item with the same per-type icons, name prefix, repair rule and creative entries as the
 * crystal tools, plus a movement on use and an effect on hit. Using it while field_70122_E is set
 * sets the player's horizontal motion from yaw and pitch and adds upward motion, with the
 * horizontal direction reversed when sneaking. Hitting a mob scales down its field_70181_x and may
 * lower its field_70172_ad.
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
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Swords extends ItemSword {
	
    /**
     * One icon per CToolUtil.types entry, available only on the client.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[] crystalIcons;
    
	public Swords(ToolMaterial material) {
		super(material);
		this.func_77656_e(2500);
		this.func_77637_a(CrystalMod.CrystalItem);

	}
	
	
	@SideOnly(Side.CLIENT)
    public IIcon func_77650_f(ItemStack stack) {
        // Both icon lookups index by CToolUtil.getTypeNum; an out-of-range number throws
        // ArrayIndexOutOfBoundsException.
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
        // Icon index i gets crystalmod:crystalsword_ followed by the lower-cased types[i].
        this.crystalIcons = new IIcon[CToolUtil.types.length];
        for (int i = 0; i < crystalIcons.length; i++) {
            crystalIcons[i] = iconRegisterer.func_94245_a("crystalmod:crystalsword_" + CToolUtil.types[i].toLowerCase());
        }
    }
	  @Override
	    public String func_77653_i(ItemStack itemstack) {
	    	// Adds the localized type name and a space in front of the superclass name.
	    	return CToolUtil.getTypeLocal(itemstack)+" "+super.func_77653_i(itemstack);
	    }
	
	@Override
	public String func_77667_c(ItemStack stack) {
        // Ignores the stack, so all types share this value.
        return this.func_77658_a();
}
	  
	  public boolean func_82789_a(ItemStack sword, ItemStack red) {
	    	// Accepts the candidate only if its item and its second compared value match the
	    	// repair stack for the sword's type.
	    	ItemStack okay = CToolUtil.repairs.get(CToolUtil.getTypeNum(sword));
	    	return red.func_77973_b() == okay.func_77973_b() && red.func_77960_j() == okay.func_77960_j() ? true : false;
	    }
	
	@Override
	 public ItemStack func_77659_a(ItemStack stack, World worldIn, EntityPlayer playerIn)
 {
     // Nothing happens unless field_70122_E is set; the stack is returned unchanged in every case.
     if (playerIn.field_70122_E) {
     	// Sneaking dodges backwards, otherwise lunge forwards
     	if(playerIn.func_70093_af()){
         playerIn.func_71020_j(0.1F);
         playerIn.field_70181_x += 0.32D;
         float f = 0.5F;
         // Yaw and pitch are converted from degrees to radians before the MathHelper calls.
         // Horizontal speed is scaled by f = 0.5, and both branches add 0.32 to field_70181_x.
         playerIn.field_70159_w = (double)(MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * f);
         playerIn.field_70179_y = (double)(-MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * f);
     	}
         // The sneak test is repeated instead of using else. The two branches differ only in the
         // signs of the two horizontal components.
         if(!playerIn.func_70093_af()) {
             playerIn.func_71020_j(0.1F);
             playerIn.field_70181_x += 0.32D;
             float f = 0.5F;
             playerIn.field_70159_w = (double)(-MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * f);
             playerIn.field_70179_y = (double)(MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float)Math.PI) * f);	
}
     }

     return stack;
 }
	
	 @Override
	    public boolean func_77644_a(ItemStack itemStack, EntityLivingBase hitMob, EntityLivingBase hittingMob) {
		 // The struck mob's field_70181_x is cut to 80%, so 0.5 becomes 0.4.
		 hitMob.field_70181_x *= 0.8;

		 // Only a field_70172_ad above 18 is lowered by 5, so 20 becomes 15; values of 18 or below
		 // are left alone.
		 if(hitMob.field_70172_ad > 18)
			 hitMob.field_70172_ad -= 5;
		 // func_77972_a(1, ...) applies the durability cost of the hit.
		 itemStack.func_77972_a(1, hittingMob);
	        return true;
	    }
	 
	 @Override
	  @SideOnly(Side.CLIENT)
	  public void func_77624_a(ItemStack itemStack, EntityPlayer player, List dataList, boolean bool) {
		  dataList.add(Lang.localize("item.CMsword.dodge", false));
		  dataList.add(Lang.localize("item.CMsword.lunge", false));
	  }
	 
	 @Override
	 public void func_150895_a(Item item, CreativeTabs tab, List list) {
	        for (int t = 0; t < 4; t++) {
	            // Adds one stack for each type number from 0 to 3, built by CToolUtil.createTool.
	            list.add(CToolUtil.createTool(item, t));
	        }
	    }
}
