/*
 * Lays out the slots for the player feeder's screen and moves stacks between them by slot index.
 * The constructor adds the player's 27 main slots, then a row of 9 below them, then the feeder's
 * slots 0 and 1. That order makes container indices 0-35 the player's and 36 onward the feeder's.
 * func_82846_b picks its target range from that split, and func_75145_c passes the player check to
 * the feeder's own func_70300_a.
 */
package com.telronex.CrystalMod.common.tileentity.machines.wireless.gui;

import com.telronex.CrystalMod.common.tileentity.machines.wireless.TilePlayerFeeder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerPlayerFeeder extends Container {

	public TilePlayerFeeder feeder;
	public ContainerPlayerFeeder(InventoryPlayer playerInv, TilePlayerFeeder feeder){
	    this.feeder = feeder;

	    // The grid top is 113, so the three rows sit at y 113, 131 and 149, and the last row sits
	    // at 113 + 58 = 171.
	    int top = 137 - 24;

	    int i1 = top;
	    
	    for (int i = 0; i < 3; ++i)
	    {
	        for (int j = 0; j < 9; ++j)
	        {
	        	int x = 23 + j*18;
	        	int y = i1 + i * 18;
	            // Inventory index j + i*9 + 9 runs from 9 to 35, so container slot 0 holds
	            // inventory index 9; indices 0 to 8 follow as container slots 27 to 35.
	            this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, x, y));
	        }
	    }

	    for (int i = 0; i < 9; ++i)
	    {
	    	int x = 23 + i*18;
	    	int y = top + 58;
	        this.func_75146_a(new Slot(playerInv, i, x, y));
	    }
	    
	    this.func_75146_a(new Slot(feeder, 0, 95, 50));
	    this.func_75146_a(new Slot(feeder, 1, 95, 70));
	  }
	
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
	    Slot slot = (Slot) (func_75139_a(index));
	              
        if (slot == null || !slot.func_75216_d())
	        return null;
        
	    ItemStack stack = slot.func_75211_c();
	    // The copy is taken before func_75135_a changes stack, so the caller gets the stack as it
	    // was; null means nothing was moved.
	    ItemStack result = stack.func_77946_l();
	            
	   // Slots 0-35 are the player inventory, the feeder's slots follow
	   if (index >= 36)
	   {
	       if (!this.func_75135_a(stack, 0, 36, false))
	       {
	           return null;
	       }
	   } else if (!this.func_75135_a(stack, 36, 36+feeder.func_70302_i_(), false))
	   {
	       return null;
	   }
	    
	    if (stack.field_77994_a == 0)
	    {
	        slot.func_75215_d(null);
	    } else
	    {
	        slot.func_75218_e();
	    }
	    
	    slot.func_82870_a(player, stack);
	    return result;
	}
	@Override
	  public boolean func_75145_c(EntityPlayer p_75145_1_)
	  {
	    return this.feeder.func_70300_a(p_75145_1_);
	  }

}
