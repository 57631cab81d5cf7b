/*
 * Food item that passes its three constructor arguments to ItemFood and then calls func_77848_i;
 * its tooltip shows a red, bold, localized warning followed by a localized info line.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.common.util.Lang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class Hunger extends ItemFood
{
    public Hunger(int par2, float par3, boolean par4)
    {
        super(par2, par3, par4);
        this.func_77848_i();
    }
    
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean par4) {
	    // The empty string makes the two formatting values join as strings.
	    list.add(EnumChatFormatting.RED + "" + EnumChatFormatting.BOLD + Lang.localize("gui.warn"));
	    list.add(Lang.localize("item.CMHunger.info", false));
    }
}
