/*
 * Plants the farmer's held seed on one block of a crop-farm worksite. Each run call paths toward
 * the target. Within two blocks, the held item must be plantable; the seed is then used on the
 * target through a pooled fake player, whose resulting held stack is copied back to the farmer.
 * Any outcome in range ends the command: planting done, no seed held, a seed whose getPlant gives
 * null (returned to the worksite's top inventory), or a use that fails.
 */
package com.telronex.CrystalMod.common.entities.Minions.farmer;

import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.worksites.InventorySided;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteCropFarm;
import com.telronex.CrystalMod.common.util.FakePlayer.CrystalModFakePlayer;
import com.telronex.CrystalMod.common.util.FakePlayer.FakePlayerPool;

import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class FarmerCommandPlantCrop extends FarmerCommand {

	public BlockCoord blockToPlant;
	
	public FarmerCommandPlantCrop(BlockCoord block){
		blockToPlant = block;
	}
	
	@Override
	public void run(final EntityMinionFarmer farmer)
    {
		if(farmer.getWorksite() == null || !(farmer.getWorksite() instanceof WorkSiteCropFarm))return;
		WorkSiteCropFarm cfarm = (WorkSiteCropFarm)farmer.getWorksite();
		
		if(farmer.type != null && farmer.type == FarmerType.INTERACT && blockToPlant != null){	
			
			farmer.func_70661_as().func_75492_a(blockToPlant.x, blockToPlant.y, blockToPlant.z, 1.0D);
			
			int pX = MathHelper.func_76143_f(farmer.field_70165_t)-1;
			int pY = MathHelper.func_76143_f(farmer.field_70163_u);
			int pZ = MathHelper.func_76143_f(farmer.field_70161_v)-1;
			
			if((new BlockCoord(pX, blockToPlant.y, pZ).distance(blockToPlant) <= 2)){
				if(farmer.type != null && farmer.func_70694_bm() != null && farmer.func_70694_bm().func_77973_b() instanceof IPlantable){
					IPlantable plant = (IPlantable)farmer.func_70694_bm().func_77973_b();
					// A seed that yields no plant here is handed back to the worksite, and the
					// farmer's hand is emptied before giving up.
					if(plant.getPlant(farmer.field_70170_p, blockToPlant.x, blockToPlant.y, blockToPlant.z) == null){
						cfarm.addStackToInventory(farmer.func_70694_bm(), InventorySided.RelativeSide.TOP);
						farmer.func_70062_b(0, null);
						reset(farmer);
						return;
					}
				} else {
					// An empty hand or a non-plantable item ends the command at once.
					reset(farmer);
					return;
				}
				
				final ItemStack held = farmer.func_70694_bm();
				final EntityMinionFarmer ffarmer = farmer;
				// The fake player runs on the server world; the callback's returned flag decides
				// between the success and failure branches below.
				if (FakePlayerPool.instance.executeOnPlayerBool((WorldServer)farmer.field_70170_p, new FakePlayerPool.PlayerUserBool()
            	{
                    public boolean usePlayer(CrystalModFakePlayer fakePlayer)
                    {
                    	boolean done = false;
                    	int x = blockToPlant.x;
            			int z = blockToPlant.z;
            			int y = blockToPlant.y;
            			// The seed is applied to the top face of the target block, from the
            			// farmer's position.
            			if(fakePlayer.onItemUse(held, ffarmer.field_70165_t, ffarmer.field_70163_u, ffarmer.field_70161_v, x, y, z, ForgeDirection.UP.ordinal())){
            				// Copies the fake player's current item back into the farmer's hand:
            				// the seed the use took is gone, and a used-up stack leaves it empty.
            				ffarmer.func_70062_b(0, fakePlayer.field_71071_by.func_70448_g());
            				done = true;
            			}
                    	return done;
                    }
                }))
				{
					farmer.func_71038_i();
		        	
		        	blockToPlant = null;
		        	reset(farmer);
		        	return;
				} else {
					// A failed use still ends the command; the target stays set, but the command
					// is gone from the list.
					reset(farmer);
					return;
				}
			}
			
		} 
    }
}
