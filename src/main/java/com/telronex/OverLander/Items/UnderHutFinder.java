/*
 * Right-clicking builds an apartment structure at the looked-at block, only when
 * world.field_72995_K is false. func_77659_a takes the position from func_77621_a and checks every
 * cell of a 17 by 9 by 3 region above it for room. At the first cell that fails, it sends a chat
 * message and stops; otherwise AparmentStructure.generate_r0 builds the structure.
 */
package com.telronex.OverLander.Items;

import com.telronex.CrystalMod.common.util.ChatHandler;
import com.telronex.OverLander.OLander;
import com.telronex.OverLander.Util.AparmentStructure;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class UnderHutFinder extends Item
{
    private static final String __OBFID = "CL_00000026";

    public UnderHutFinder()
    {
        super();
        this.func_77637_a(OLander.UnderWorld);
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        MovingObjectPosition movingobjectposition = this.func_77621_a(world, player, false);
        if(!world.field_72995_K){
        	if(movingobjectposition == null){
        		return stack;
        	}
        	
        	AxisAlignedBB bb = AxisAlignedBB.func_72330_a(movingobjectposition.field_72311_b, movingobjectposition.field_72312_c, movingobjectposition.field_72309_d, movingobjectposition.field_72311_b+17, movingobjectposition.field_72312_c+10, movingobjectposition.field_72309_d+3);
        	// Starting at minY+1 skips the hit block's own layer. Example: a hit at (0, 64, 0)
        	// checks x 0 to 16, y 65 to 73 and z 0 to 2, which is 459 cells.
        	for(int y = (int)bb.field_72338_b+1; y < (int)bb.field_72337_e; y++){
        		for(int x = (int)bb.field_72340_a; x < (int)bb.field_72336_d; x++){
        			for(int z = (int)bb.field_72339_c; z < (int)bb.field_72334_f; z++){
        				// Sneaking creative players skip the free space check
        				if((player.field_71075_bZ.field_75098_d && player.func_70093_af()) || world.func_147437_c(x, y, z) || (world.func_147439_a(x, y, z) != null && world.func_147439_a(x, y, z).func_149742_c(world, x, y, z))){

        				}else{
        					ChatHandler.sendMessageToPlayer("There is not enough room for an Apartment.", player);
        					return stack;
        				}
        			}
        		}
        	}
        	
        	// The structure origin is three blocks below the hit, lower than the region that was
        	// checked.
        	AparmentStructure.generate_r0(world, UnderHutFinder.field_77697_d, movingobjectposition.field_72311_b, movingobjectposition.field_72312_c-3, movingobjectposition.field_72309_d);
        }
        return stack;
    }
}
