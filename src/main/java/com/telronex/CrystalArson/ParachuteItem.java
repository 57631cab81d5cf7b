package com.telronex.CrystalArson;

import com.telronex.CrystalArson.Entities.EntityParachute;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A parachute item with a durability of 10. Using it when field_70122_E is false, func_70026_G is
 * false and field_70154_o is null spawns an EntityParachute on the side where field_72995_K is
 * false and calls func_70078_a on it. Without field_75098_d it takes 1 damage; with it, the stack
 * shrinks only when its damage already equals the maximum.
 */
public class ParachuteItem extends Item {

	public ParachuteItem(){
		func_77656_e(10);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		if(!entityplayer.field_70122_E && !entityplayer.func_70026_G() && entityplayer.field_70154_o == null) {
			if(!world.field_72995_K) {
				EntityParachute parachute = new EntityParachute(world, entityplayer);
				world.func_72838_d(parachute);
				entityplayer.func_70078_a(parachute);
				
			}
			if(!entityplayer.field_71075_bZ.field_75098_d){ 
				// Damages the stack by 1 against the 10 set in the constructor.
				itemstack.func_77972_a(1, entityplayer);
				return itemstack;
			}
			else{
				if(itemstack.func_77960_j()>0 && itemstack.func_77960_j() == itemstack.func_77958_k()){
					itemstack.field_77994_a--;
				}
			}
		}
		return itemstack;
    }
}
