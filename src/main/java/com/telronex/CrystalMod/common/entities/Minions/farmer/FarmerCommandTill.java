/*
 * Tills one block of a crop-farm worksite with the farmer's hoe. Each run call paths toward the
 * target. Once within two blocks, and only on the server, a pooled fake player uses the held hoe
 * on the target's top face, and the fake player's current item is copied back into the farmer's
 * hand. The command then ends after that single attempt, whether or not the block was tilled.
 */
package com.telronex.CrystalMod.common.entities.Minions.farmer;

import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteCropFarm;
import com.telronex.CrystalMod.common.util.FakePlayer.CrystalModFakePlayer;
import com.telronex.CrystalMod.common.util.FakePlayer.FakePlayerPool;

import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ForgeDirection;

public class FarmerCommandTill extends FarmerCommand {

	public BlockCoord blockToTill;
	
	public FarmerCommandTill(BlockCoord block){
		blockToTill = block;
	}
	
	@Override
	public void run(final EntityMinionFarmer farmer)
    {
		if(farmer.getWorksite() == null || !(farmer.getWorksite() instanceof WorkSiteCropFarm))return;
		WorkSiteCropFarm cfarm = (WorkSiteCropFarm)farmer.getWorksite();
		
		// Both the farmer type and the held item must be a hoe.
		if(farmer.type != null && farmer.type == FarmerType.HOE && farmer.func_70694_bm() != null && FarmerType.HOE.itemMatches(farmer.func_70694_bm()) && blockToTill != null){	 
			 
			int pX = MathHelper.func_76143_f(farmer.field_70165_t)-1;
			int pY = MathHelper.func_76143_f(farmer.field_70163_u);
			int pZ = MathHelper.func_76143_f(farmer.field_70161_v)-1;
			
			farmer.func_70661_as().func_75492_a(blockToTill.x, blockToTill.y, blockToTill.z, 1.0D);
			 
			
			if((new BlockCoord(pX, blockToTill.y, pZ).distance(blockToTill) <= 2)){
				// On the client the command waits without acting.
				if(farmer.field_70170_p.field_72995_K)return;
				final ItemStack held = farmer.func_70694_bm();
				boolean unload = false;
  	    		final EntityMinionFarmer ffarmer = farmer;
  	    		FakePlayerPool.instance.executeOnPlayer((WorldServer)farmer.field_70170_p, new FakePlayerPool.PlayerUser()
                	{
                        public void usePlayer(CrystalModFakePlayer fakePlayer)
                        {
                        	int x = blockToTill.x;
                			int z = blockToTill.z;
                			int y = blockToTill.y;
                			fakePlayer.onItemUse(held, ffarmer.field_70165_t, ffarmer.field_70163_u, ffarmer.field_70161_v, x, y, z, ForgeDirection.UP.ordinal());
	        				// The copy happens whatever onItemUse returned, so hoe wear or a
	        				// broken hoe reaches the farmer.
	        				ffarmer.func_70062_b(0, fakePlayer.field_71071_by.func_70448_g());
                        }
                    });
  	    		
  	    		blockToTill = null;
	        	reset(farmer);
	  	    	// blockToTill was just cleared, so the farmer swings after every attempt.
	  	    	if(blockToTill == null)farmer.func_71038_i();
			}
			
			
		}
    }
}
