/*
 * An on/off switch kept per stack as the boolean isOn in the item's NBT tag. func_77659_a flips it
 * through toggleFlashlight unless func_70093_af returns true, and the tooltip adds a localized on
 * or off line based on isOn.
 */
package com.telronex.CrystalMod.common.items;

import com.telronex.CrystalMod.common.util.CToolUtil;
import com.telronex.CrystalMod.common.util.Lang;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemFlashlight extends Item
{
    public ItemFlashlight()
    {
        super();
        this.func_77664_n();
        this.field_77777_bU = 1;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        // When func_70093_af is true, nothing changes and the same stack is returned.
        if (!entityplayer.func_70093_af())
        {
            toggleFlashlight(itemstack);
        }
      return itemstack;
    }
    
	@Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer entityPlayer, List list, boolean par4)
    {
        // Lines from the superclass come first, then the state line.
        super.func_77624_a(stack, entityPlayer, list, par4);
        String isOn = isOn(stack) ? Lang.localize("gui.on") : Lang.localize("gui.off");
        list.add(isOn);
    }
	
    public static void toggleFlashlight(ItemStack stack)
    {
      NBTTagCompound tag = CToolUtil.getNBT(stack);
      // A missing flag means off, same as isOn
      boolean isOn = tag.func_74764_b("isOn") ? tag.func_74767_n("isOn") : false;
      // Stores the opposite, so the first toggle on a new stack turns it on.
      tag.func_74757_a("isOn", !isOn);
    }

    public static boolean isOn(ItemStack stack)
    {
      // Only reads, without creating a tag; an absent tag or key reads as off.
      if (stack.func_77942_o()) {
        NBTTagCompound nbttagcompound = stack.func_77978_p();
        if (nbttagcompound.func_74764_b("isOn")) return nbttagcompound.func_74767_n("isOn");
      }
      return false;
    }
}
