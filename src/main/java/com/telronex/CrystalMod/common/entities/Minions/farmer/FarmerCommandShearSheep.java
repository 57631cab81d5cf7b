/*
 * Shears one sheep for a farmer minion on an animal-farm worksite and stores the wool. On a run
 * call with a shearable target, the farmer is sent toward the sheep and turned to face it. The
 * sheep is then sheared in the same call, using the held item and its fortune level. Each
 * resulting stack goes into the worksite's top inventory, or is dropped at the sheep when that
 * inventory cannot hold it.
 */
package com.telronex.CrystalMod.common.entities.Minions.farmer;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.worksites.InventorySided;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteAnimalFarm;
import com.telronex.CrystalMod.common.util.inv.InvTools;

import java.util.ArrayList;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.item.ItemStack;

public class FarmerCommandShearSheep extends FarmerCommand {

	public EntitySheep targetSheep;
	
	public FarmerCommandShearSheep(EntitySheep sheep){
		targetSheep = sheep;
	}
	
	@Override
	public void run(EntityMinionFarmer farmer)
    {
		if(farmer.getWorksite() == null || !(farmer.getWorksite() instanceof WorkSiteAnimalFarm))return;
		WorkSiteAnimalFarm afarm = (WorkSiteAnimalFarm)farmer.getWorksite();
		
		// Shearability is checked with the held item at the sheep's truncated block position.
		if(targetSheep != null && targetSheep.isShearable(farmer.func_70694_bm(), farmer.field_70170_p, (int)targetSheep.field_70165_t, (int)targetSheep.field_70163_u, (int)targetSheep.field_70161_v)){
			farmer.func_70661_as().func_75497_a(targetSheep, 1.33D);
			farmer.func_70625_a(targetSheep, 180.0F, 180.0F);
			// The last argument is the fortune enchantment level on the held item, 0 without it.
			ArrayList<ItemStack> stacks = targetSheep.onSheared(farmer.func_70694_bm(), farmer.field_70170_p, (int)targetSheep.field_70165_t, (int)targetSheep.field_70163_u, (int)targetSheep.field_70161_v, EnchantmentHelper.func_77506_a(Enchantment.field_77346_s.field_77352_x, farmer.func_70694_bm()));
			
			targetSheep.func_70893_e(true);
			for(ItemStack drop : stacks){
				// A stack that the top-side slots are judged unable to hold is dropped at the
				// sheep's position rather than stored.
				if(!InvTools.canInventoryHold(afarm.inventory, afarm.inventory.getRawIndices(InventorySided.RelativeSide.TOP), drop)){
					InvTools.dropItemInWorld(farmer.field_70170_p, drop, targetSheep.field_70165_t, targetSheep.field_70163_u, targetSheep.field_70161_v);
				} else {
					afarm.addStackToInventory(drop, InventorySided.RelativeSide.TOP);	
				}
			}
			targetSheep = null;
		}
		// Shorn, or no longer shearable: the command ends either way.
		reset(farmer);
    }
}
