/*
 * Repairs a spool in the crafting grid with wire items, at nine damage per wire. func_77569_a
 * accepts exactly one spool plus at least one matching wire and nothing else, and only while the
 * repair leaves damage above zero. func_77572_b then rebuilds the spool from the grid with the
 * reduced damage. The static block places this recipe after the vanilla shapeless recipes in
 * Forge's sort order.
 */
package com.telronex.OverLander.Items;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.oredict.RecipeSorter;

public class ToolRepairRecipe implements IRecipe
{

    static {RecipeSorter.register("OLander:toolRepair", ToolRepairRecipe.class,
    		RecipeSorter.Category.SHAPELESS, "after:minecraft:shapeless");
    }
    
    /**
     * Is the ItemStack that you get when craft the recipe.
     */
    ItemStack spool;
    ItemStack wire;

    public ToolRepairRecipe(ItemStack spool, ItemStack wire)
    {
        this.spool = spool.func_77946_l();
        this.spool.func_77964_b(150);
        this.wire = wire.func_77946_l();
    }

    /**
     * Used to check if a recipe matches current crafting inventory
     */
    public boolean func_77569_a(InventoryCrafting inventorycrafting, World world)
    {
    	int invLength = inventorycrafting.func_70302_i_();
    	boolean foundSpool = false;
    	int countWire = 0;
    	ItemStack spoolStack = null;
    	for(int i = 0; i < invLength; ++i){
    		ItemStack tmpStack = inventorycrafting.func_70301_a(i);
    		// instanceof is false for null, so null slots are skipped.
    		if(tmpStack instanceof ItemStack){
    			if(tmpStack.func_77973_b() == spool.func_77973_b()){
    				if(foundSpool){
    					return false;
    				}
    				foundSpool=true;
        			spoolStack=tmpStack;
    			}else if(tmpStack.func_77973_b() == wire.func_77973_b() && tmpStack.func_77960_j() == wire.func_77960_j()){
    				countWire++;
    			}else{
    				return false;
    			}
    		}
    	}
    	// Each wire repairs 9 points of damage; the spool must stay damaged after the repair
    	if(countWire > 0){
    		if(spoolStack != null){
    			// Example: damage 30 with 3 wires leaves 3, which matches. With 4 wires it leaves
    			// -6, and damage 27 with 3 wires leaves 0; both are rejected.
    			if(spoolStack.func_77960_j() -(countWire*9)>0){
    				return true;
    			}
    		}
    	}
        return false;
    }

    /**
     * Relies on func_77569_a having already accepted the grid, so extra items are not rejected and
     * the last spool seen wins. If the damage test fails, the spool is returned unrepaired.
     */
    public ItemStack func_77572_b(InventoryCrafting inventorycrafting)
    {
    	int invLength = inventorycrafting.func_70302_i_();	
    	ItemStack newSpool = null;
    	int countWire = 0;
    	for(int i = 0; i < invLength; ++i){
    		ItemStack tmpStack = inventorycrafting.func_70301_a(i);
    		if(tmpStack instanceof ItemStack){
    			if(tmpStack.func_77973_b() == spool.func_77973_b()){
    				newSpool=tmpStack.func_77946_l();
    			}else if(tmpStack.func_77973_b() == wire.func_77973_b() && tmpStack.func_77960_j() == wire.func_77960_j()){
    				countWire++;
    			}
    		}
    	}
    	if(countWire > 0){	
    		if(newSpool != null){
    				if(newSpool.func_77960_j() -(countWire*9)>0){
    					newSpool.func_77964_b(newSpool.func_77960_j()-(countWire*9));
    				}
    		}
    	}
    	return newSpool;
    }

    /**
     * Returns the size of the recipe area
     */
    public int func_77570_a()
    {
        return 9;
    }

    public ItemStack func_77571_b()
    {
        return this.spool.func_77946_l();
    }
}
