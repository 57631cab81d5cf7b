/*
 * Has a sword-wielding farmer minion on an animal-farm worksite chase and kill one animal, sending
 * its drops into the worksite. Each run call paths toward the target and faces it. Within two
 * blocks, the farmer deals its sword damage when that is less than the animal's health; otherwise
 * it finishes the animal off with drops captured and moved into the worksite's top inventory. The
 * command removes itself only after the kill.
 */
package com.telronex.CrystalMod.common.entities.Minions.farmer;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.worksites.InventorySided;
import com.telronex.CrystalMod.common.entities.Minions.worksites.WorksiteUpgrade;
import com.telronex.CrystalMod.common.entities.Minions.worksites.imp.WorkSiteAnimalFarm;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class FarmerCommandKillAnimal extends FarmerCommand {

	public EntityLivingBase animalToKill;
	
	public FarmerCommandKillAnimal(EntityLivingBase animal){
		animalToKill = animal;
	}
	
	@Override
	public void run(EntityMinionFarmer farmer)
    {
		if(farmer.getWorksite() == null || !(farmer.getWorksite() instanceof WorkSiteAnimalFarm))return;
		WorkSiteAnimalFarm afarm = (WorkSiteAnimalFarm)farmer.getWorksite();
		
		// The farmer qualifies by its type or by holding a matching sword, but it must hold some
		// item either way.
		if(farmer.type != null && (farmer.type == FarmerType.SWORD || FarmerType.SWORD.itemMatches(farmer.func_70694_bm())) && farmer.func_70694_bm() != null && animalToKill != null){
			farmer.func_70661_as().func_75497_a(animalToKill, 1.33D);
			farmer.func_70671_ap().func_75651_a(animalToKill, 180.0F, 180.0F);
			
    		if(farmer.func_70032_d(animalToKill) <= 2.0f){
    			// A hit that would not kill is dealt as ordinary mob damage; the command stays
    			// queued for the next swing.
    			if (farmer.getSwordDamage(farmer.func_70694_bm()) < animalToKill.func_110143_aJ()) {
    				animalToKill.func_70097_a(DamageSource.func_76358_a(farmer), farmer.getSwordDamage(farmer.func_70694_bm()));
    				if(farmer.field_70170_p.field_72995_K)farmer.func_71038_i();
        		} else {
        			// Capture must be switched on before the killing damage so that death drops
        			// land in capturedDrops rather than in the world.
        			animalToKill.captureDrops = true;
        			animalToKill.captureDrops = true;
        			animalToKill.field_70720_be = 10;
        			if(farmer.field_70170_p.field_72995_K)farmer.func_71038_i();
        			
        			// Damage of health plus one, for instance 5 on an animal with 4 health,
        			// guarantees the kill.
        			animalToKill.func_70097_a(DamageSource.field_76377_j, animalToKill.func_110143_aJ() + 1.0F);
        			int fortune = 0;
        			if(afarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_1))fortune = 1;
        			else if(afarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_2))fortune = 2;
        			else if(afarm.getUpgrades().contains(WorksiteUpgrade.ENCHANTED_TOOLS_3))fortune = 3;
        			for(EntityItem item : animalToKill.capturedDrops)
		            {
		                ItemStack stack = item.func_92059_d();
		                // nextInt(fortune) adds 0 to fortune minus 1 items, so fortune 3 adds up
		                // to 2 per stack; the dropped entity is then removed so the item is not
		                // duplicated.
		                if(fortune > 0)stack.field_77994_a = stack.field_77994_a+farmer.field_70170_p.field_73012_v.nextInt(fortune);
		                afarm.addStackToInventory(stack, InventorySided.RelativeSide.TOP);
		                item.func_70106_y();
		            }
        			animalToKill = null;
        			reset(farmer);
        		}
    	   }
			
			
		}
    }

}
