/*
 * The item form of the present block. func_77622_d stamps the player's profile name as
 * "present_from". createGift builds a present that wraps a given stack under "hidden_present". The
 * tooltip shows the sender to everyone, but the wrapped item only to a player whose name matches
 * the sender. Using the item for 10 ticks, via func_77659_a, leads to func_77654_b, which returns
 * the unwrapped gift and may message the player.
 */
package com.telronex.CrystalMod.common.blocks.present;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.common.util.CToolUtil;
import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.CrystalMod.common.util.Lang;
import com.google.common.base.Strings;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemBlockPresent extends ItemBlock
{
   public ItemBlockPresent(Block block)
   {
       super(block);
       func_77637_a(CrystalMod.CrystalItem);
	   func_77625_d(1);
   }

   @Override
   public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
   {
	   NBTTagCompound nbt = CToolUtil.getNBT(stack);
       // Overwrites any earlier sender with the name from the player's game profile.
       nbt.func_74778_a("present_from", player.func_146103_bH().getName());
   }
	 
   /**
    * A null gift still stores an empty compound under "hidden_present", and no sender is set.
    */
   public static ItemStack createGift(ItemStack gift){
	   ItemStack present = new ItemStack(CrystalMod.blockPresent);
	   present.field_77990_d = new NBTTagCompound();
	   NBTTagCompound itemNBT = new NBTTagCompound();
	   if(gift != null){
		   gift.func_77955_b(itemNBT);
	   }
	   present.func_77978_p().func_74782_a("hidden_present", itemNBT);
	   return present;
   }
   
   @Override
   public void func_150895_a(Item item, CreativeTabs tab, List list)
   {
   }
   
   @SuppressWarnings({ "rawtypes", "unchecked" })
   @SideOnly(Side.CLIENT)
   @Override
   public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean adv)
   {
       // A stack without a tag adds no tooltip lines.
       if (stack.field_77990_d == null) {
           return;
       }
       if (stack.field_77990_d.func_74764_b("present_from")) {
           String from = stack.field_77990_d.func_74779_i("present_from");
           list.add("From: " + from);
           // The name test ignores case, so a sender "Alex" lets viewer "alex" see the contents.
           if (player.func_146103_bH().getName().equalsIgnoreCase(from))
           {
        	   ItemStack gift = stack.field_77990_d.func_74764_b("hidden_present") ? ItemStack.func_77949_a(stack.field_77990_d.func_74775_l("hidden_present")) : null;
        	   // When no gift is loaded, the localized "gui.empty" text is shown instead.
        	   String displayName = gift==null ? Lang.localize("gui.empty") : gift.func_82833_r();
               list.add(ChatHandler.ITALIC + displayName);
           }
       }
   }
   
   @Override
   public int func_77626_a(ItemStack stack){
       // func_77659_a passes this value of 10 when it starts use.
       return 10;
   }
   
   @Override
   public EnumAction func_77661_b(ItemStack stack){
       return EnumAction.block;
   }

   @Override
   public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
       if (!player.func_70093_af()) {
           // Use starts only when func_70093_af is false, and the stack is returned unchanged
           // either way.
           player.func_71008_a(stack, func_77626_a(stack));
       }
       return stack;
   }

   
   @Override
   public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
   {
       // Without a tag or the "hidden_present" key, the result is null.
       if(stack.field_77990_d==null || !stack.field_77990_d.func_74764_b("hidden_present")){
           return null;
       }
       ItemStack gift = ItemStack.func_77949_a(stack.field_77990_d.func_74775_l("hidden_present"));
       String from = stack.field_77990_d.func_74779_i("present_from");
       // A message is sent only when field_72995_K is false, a gift loaded and the sender is
       // non-empty.
       if (!player.field_70170_p.field_72995_K && gift != null && !Strings.isNullOrEmpty(from))
       {
           ChatHandler.sendMessageToPlayer("Here is a " + gift.func_82833_r() + ". From: " + from, player);
       }
       // The gift is returned even when no message was sent, for example when the sender is empty.
       return gift;
   }

}
