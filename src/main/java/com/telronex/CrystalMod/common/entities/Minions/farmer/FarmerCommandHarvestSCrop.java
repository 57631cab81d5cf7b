/*
 * Harvests a stacked crop such as reeds on a reed-farm worksite by breaking the blocks above its
 * base, leaving the base in place. Each run call walks the farmer toward the target. Once the
 * farmer is within one block horizontally and the target is a stacked crop, getOffset measures the
 * stack, and the blocks from the top down to just above the base are broken through the worksite.
 * The command ends after that sweep; if the target is not a stacked crop it stays queued.
 */
package com.telronex.CrystalMod.common.entities.Minions.farmer;

import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.worksites.InventorySided;
import com.telronex.CrystalMod.common.entities.Minions.worksites.WorksiteUpgrade;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteReedFarm;
import com.telronex.CrystalMod.common.util.integration.CropUtils;

import net.minecraft.block.Block;
import net.minecraft.util.MathHelper;

public class FarmerCommandHarvestSCrop extends FarmerCommand {

	public BlockCoord blockToHarvest;
	
	public FarmerCommandHarvestSCrop(BlockCoord block){
		blockToHarvest = block;
	}
	
	@Override
	public void run(EntityMinionFarmer farmer)
    {	
		if(farmer.getWorksite() == null || !(farmer.getWorksite() instanceof WorkSiteReedFarm))return;
		WorkSiteReedFarm cfarm = (WorkSiteReedFarm)farmer.getWorksite();
		
		if(farmer.type != null && farmer.type == FarmerType.INTERACT && blockToHarvest != null){	
			 
			int pX = MathHelper.func_76143_f(farmer.field_70165_t)-1;
			int pY = MathHelper.func_76143_f(farmer.field_70163_u);
			int pZ = MathHelper.func_76143_f(farmer.field_70161_v)-1;
			
			Block bi = farmer.field_70170_p.func_147439_a(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z);
	  	    int meta = farmer.field_70170_p.func_72805_g(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z);  
	  	    
			farmer.func_70661_as().func_75492_a(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z, 1.0D);
			
			if((new BlockCoord(pX, blockToHarvest.y, pZ).distance(blockToHarvest) <= 1)){
		  	    int fortune = 0;
		  	    if(cfarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_1))fortune = 1;
		  	    else if(cfarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_2))fortune = 2;
		  	    else if(cfarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_3))fortune = 3;
				if(CropUtils.isStackedCrop(farmer.field_70170_p, blockToHarvest.x, blockToHarvest.y, blockToHarvest.z)){
					
					int off = getOffset(farmer);
					// Breaks from base+off down to base+1; with off 3 and base Y 64 that is Y 67,
					// 66 and 65, and the command finishes even if some breaks fail.
					for(int y = (blockToHarvest.y+off); y > blockToHarvest.y; y--){
						// The farmer swings once for each block the worksite reports broken.
						if(cfarm.harvestBlock(blockToHarvest.x, y, blockToHarvest.z, fortune, InventorySided.RelativeSide.FRONT, InventorySided.RelativeSide.TOP))farmer.func_71038_i();
					}
					blockToHarvest = null;
					reset(farmer);
				}
			}
		}
    }
	
	// Counts upwards until the block differs from the base block of the stacked crop
	public int getOffset(EntityMinionFarmer farmer)
    {
        // Starting at 1 and incrementing before the first test means base+1 is never compared and
        // the result is at least 2. For reeds at Y 64, 65 and 66, the test at 66 matches and 67
        // does not, so it returns 3; a null target returns 2.
        int y = 1;
        do
        {
            y++;
        }
        while (blockToHarvest!= null && farmer.field_70170_p.func_147439_a(blockToHarvest.x, blockToHarvest.y + y, blockToHarvest.z) == farmer.field_70170_p.func_147439_a(blockToHarvest.x, blockToHarvest.y, blockToHarvest.z));
        return y;
    }

}
