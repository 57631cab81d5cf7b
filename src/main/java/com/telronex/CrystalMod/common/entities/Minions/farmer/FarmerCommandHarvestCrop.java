/*
 * Drives a farmer minion to one crop block on a crop-farm worksite and harvests it once grown.
 * Each run call re-issues the path to the target. Once the farmer stands within one block
 * horizontally, it either right-clicks the crop through a fake player or breaks it through the
 * worksite, with a fortune level taken from the worksite's upgrades. The command removes itself
 * when the harvest succeeds or when the crop is found not grown; while out of range, or while the
 * worksite's harvest fails, it stays queued and retries.
 */
package com.telronex.CrystalMod.common.entities.Minions.farmer;

import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.worksites.InventorySided;
import com.telronex.CrystalMod.common.entities.Minions.worksites.WorksiteUpgrade;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteCropFarm;
import com.telronex.CrystalMod.common.util.integration.CropUtils;

import net.minecraft.block.Block;
import net.minecraft.util.MathHelper;

public class FarmerCommandHarvestCrop extends FarmerCommand {

	public BlockCoord blockToHarvest;
	
	public FarmerCommandHarvestCrop(BlockCoord block){
		blockToHarvest = block;
	}
	
	@Override
	public void run(final EntityMinionFarmer farmer)
    {
		// Without a crop-farm worksite the command does nothing and stays queued.
		if(farmer.getWorksite() == null || !(farmer.getWorksite() instanceof WorkSiteCropFarm))return;
		WorkSiteCropFarm cfarm = (WorkSiteCropFarm)farmer.getWorksite();
		
		if(farmer.type != null && farmer.type == FarmerType.INTERACT && blockToHarvest != null){	
			 
			// Coordinates are rounded up and then reduced by one, so X 10.5 gives column 10 while
			// exactly 10.0 gives 9.
			int pX = MathHelper.func_76143_f(farmer.field_70165_t)-1;
			int pY = MathHelper.func_76143_f(farmer.field_70163_u);
			int pZ = MathHelper.func_76143_f(farmer.field_70161_v)-1;
			
			Block bi = farmer.field_70170_p.func_147439_a(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z);
	  	    int meta = farmer.field_70170_p.func_72805_g(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z);  
	  	    
			farmer.func_70661_as().func_75492_a(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z, 1.0D);
			
			// The check uses the target's own Y, so only horizontal distance counts; while farther
			// away the farmer just keeps walking.
			if((new BlockCoord(pX, blockToHarvest.y, pZ).distance(blockToHarvest) <= 1)){
				//harvest
		  	    int fortune = 0;
		  	    // The first upgrade found wins: a worksite holding both the first and third
		  	    // enchanted-tools upgrades harvests with fortune 1.
		  	    if(cfarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_1))fortune = 1;
		  	    else if(cfarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_2))fortune = 2;
		  	    else if(cfarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_3))fortune = 3;
				if(CropUtils.isGrownCrop(farmer.field_70170_p, blockToHarvest.x, blockToHarvest.y, blockToHarvest.z)){
					
					// Crops listed by unlocalized name joined with metadata, such as a name
					// followed by 7, are right-clicked instead of broken, and only on the server.
					if(CropUtils.clickableCrops.contains(bi.func_149739_a()+meta) && !farmer.field_70170_p.field_72995_K){
						farmer.func_70671_ap().func_75650_a(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z, 180.0F, 180.0F);
						
						if(farmer.field_70170_p.field_72995_K)farmer.func_71038_i();
						rightClickBlock(farmer, blockToHarvest.x, blockToHarvest.y, blockToHarvest.z);
			        	cfarm.pickupItems();
			        	blockToHarvest = null;
			        	reset(farmer);
			        	return;
					}
					
					// If the worksite reports that the harvest failed, nothing is cleared and the
					// next run tries again.
					if(cfarm.harvestBlock(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z, fortune, InventorySided.RelativeSide.FRONT, InventorySided.RelativeSide.TOP)){
						if(farmer.field_70170_p.field_72995_K)farmer.func_71038_i();
		        		blockToHarvest = null;
		        		reset(farmer);
					}
				} else {
	        		// An ungrown crop ends the command without harvesting.
	        		reset(farmer);
				}
	  			//END HARVEST
			}
			
			
		}
    }
	
	@Override
	public void reset(EntityMinionFarmer farmer)
    {
        farmer.commands.remove(this);
    }

}
