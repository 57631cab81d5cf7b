/*
 * Implements a shapeless crafting recipe that combines exactly one field_151143_au stack with one
 * or more stacks of the wire item. The spool and wire templates are shared state: both
 * func_77569_a and func_77572_b rewrite spool's value and its "CODE" tag, and func_77572_b also
 * rewrites wire's value. func_77571_b therefore returns spool as the last of those calls left it.
 * The static block registers the class with RecipeSorter so it sorts after the vanilla shapeless
 * recipes.
 */
package com.telronex.CrystalMod.common.entities;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.oredict.RecipeSorter;

public class TankCartRecipe implements IRecipe {
    /**
     * Template for the result, compared by item and mutated during matching and crafting.
     */
    ItemStack spool = null;
    ItemStack wire = null;

    static
    {
        RecipeSorter.register("CrystalMod:tankCart", TankCartRecipe.class, RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
    }

    public TankCartRecipe(ItemStack result, ItemStack comp2) {
               // spool starts as a copy of result with value 256; wire is a copy of comp2.
               spool = result.func_77946_l();
		spool.func_77964_b(256);
		wire = comp2.func_77946_l();
    }
    
    /**
     * Scans every slot and returns true only after the last slot is checked, with exactly one
     * field_151143_au stack, at least one wire stack and nothing else present.
     */
    @Override
    public boolean func_77569_a(InventoryCrafting inventorycrafting, World world) {
        int invLength = inventorycrafting.func_70302_i_();
        boolean foundSpool = false;
        int countWire = 0;
        ItemStack newSpool = null;
        for (int i = 0; i < invLength; i++) {
                ItemStack tmpStack = inventorycrafting.func_70301_a(i);
                // Empty slots fail instanceof and are skipped.
                if (tmpStack instanceof ItemStack) {
                	// This check is separate from the chain below, so a stack of spool's item is
                	// still rejected unless it is also field_151143_au or the wire item.
                	if(tmpStack.func_77973_b() == spool.func_77973_b()){
                		newSpool = tmpStack;
                	}
                        if (tmpStack.func_77973_b() == Items.field_151143_au) {
                                // A second field_151143_au stack fails the match at once.
                                if (foundSpool == true)
                                        return false;
                                else
                                        foundSpool = true;
                        } else if (tmpStack.func_77973_b() == wire.func_77973_b()){
                                countWire++;
                        } else
                                return false;
                }
                // Once a spool-item stack has been seen, every remaining slot rewrites spool's
                // value and tag.
                if(newSpool!=null){
            		String code = Integer.toHexString(wire.func_77960_j());
            		while(code.length()<3){
            			code = "0" + code;
            		}
            		spool.func_77964_b(wire.func_77960_j());
            		String code2 = Integer.toHexString(spool.func_77960_j());
            		// Pads the hex text to three digits; value 10 gives "a", stored as "00a".
            		while(code2.length()<3){
            			code2 = "0" + code2;
            		}
            		if(!spool.func_77942_o()){
            			spool.field_77990_d = new NBTTagCompound();
            		}
            		spool.func_77978_p().func_74778_a("CODE", code2);
            	}
                // This returns once the last slot has been examined and both parts have been seen.
                if (countWire > 0 && foundSpool == true && i == invLength - 1) {
                        return true;
                } 
        }
        return false;
    }
    
    /**
     * Finds the last spool-item stack and the last wire stack, then builds the result.
     */
    @Override
	public ItemStack func_77572_b(InventoryCrafting inventorycrafting) {
    	int invLength = inventorycrafting.func_70302_i_();
        ItemStack newSpool = null;
        int countWire = 0;
        for (int i = 0; i < invLength; i++) {
                ItemStack tmpStack = inventorycrafting.func_70301_a(i);
                if (tmpStack instanceof ItemStack) {
                	if(tmpStack.func_77973_b() == spool.func_77973_b()){
                		newSpool = tmpStack.func_77946_l();
                	}else if (tmpStack.func_77973_b() == wire.func_77973_b()){
                		// wire takes the value of the last wire stack in the grid.
                		wire.func_77964_b(tmpStack.func_77960_j());
                		countWire++;
                	}
                }
        }
        
        if(newSpool!=null){
    		String code = Integer.toHexString(wire.func_77960_j());
    		while(code.length()<3){
    			code = "0" + code;
    		}
    		spool.func_77964_b(wire.func_77960_j());
    		String code2 = Integer.toHexString(spool.func_77960_j());
    		while(code2.length()<3){
    			code2 = "0" + code2;
    		}
    		if(!spool.func_77942_o()){
    			spool.field_77990_d = new NBTTagCompound();
    		}
    		spool.func_77978_p().func_74778_a("CODE", code2);
    	}
        
        // Without a spool-item stack, a wire stack of value 3 yields one TankCart with value 3;
        // otherwise the result is a copy of that spool stack.
        ItemStack retur = new ItemStack(CrystalMod.TankCart, 1, wire.func_77960_j());
        if(newSpool!=null){
        	retur = newSpool.func_77946_l();
        }
        return retur;
	}
        
        /** Returns the size of the recipe area */
		@Override
        public int func_77570_a() {
                // Reports nine slots, the full 3x3 grid.
                return 9;
        }
        
        @Override
        public ItemStack func_77571_b() {
                // Reflects whatever value and tag the latest matching or crafting call wrote into
                // spool.
                return spool.func_77946_l();
        }

}
