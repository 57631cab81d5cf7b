package com.telronex.CrystalMod.common.entities.Minions.worksites.imp;

import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.farmer.FarmerCommandKillAnimal;
import com.telronex.CrystalMod.common.entities.Minions.farmer.FarmerCommandShearSheep;
import com.telronex.CrystalMod.common.entities.Minions.worksites.InventorySided;
import com.telronex.CrystalMod.common.entities.Minions.worksites.WorksiteUpgrade;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * An animal farm: binds farmer minions within 8 blocks that have no worksite, gives each idle one
 * its next job there, and takes in the wool and loot they bring.
 */
public class WorkSiteAnimalFarm extends TileEntity {

	/**
	 * 27 slots: front 0-8, top 9-26.
	 */
	public InventorySided inventory = new InventorySided(9, 18);
	private Set<WorksiteUpgrade> upgrades = EnumSet.noneOf(WorksiteUpgrade.class);

	/**
	 * Returns the live set; changes to it are what gets saved.
	 */
	public Set<WorksiteUpgrade> getUpgrades() {
		return this.upgrades;
	}

	/**
	 * A 17 by 5 by 17 box; the +9 takes in the whole far block. A worksite at x 100 covers 92 to
	 * 109.
	 */
	private AxisAlignedBB getWorkBounds() {
		return AxisAlignedBB.func_72330_a(this.field_145851_c - 8, this.field_145848_d - 2, this.field_145849_e - 8, this.field_145851_c + 9, this.field_145848_d + 3, this.field_145849_e + 9);
	}

	@Override
	public void func_145845_h() {
		// Skips unless field_72995_K is false and func_82737_E is a multiple of 20.
		if (this.field_145850_b.field_72995_K || this.field_145850_b.func_82737_E() % 20 != 0) return;
		for (Object o : this.field_145850_b.func_72872_a(EntityMinionFarmer.class, getWorkBounds())) {
			EntityMinionFarmer farmer = (EntityMinionFarmer) o;
			// Farmers already bound to another worksite are left alone.
			if (farmer.getWorksite() == null) farmer.setWorksite(this);
			// Only farmers with no queued commands get work, and only one job per pass.
			if (farmer.getWorksite() == this && farmer.commands.isEmpty()) queueWork(farmer);
		}
	}

	/**
	 * Queues the first job found in the work area: a shears farmer shears a sheep that can be
	 * shorn; a sword farmer kills a grown animal of a kind that has more than two there, so a pair
	 * of each kind is kept.
	 */
	private void queueWork(EntityMinionFarmer farmer) {
		List animals = this.field_145850_b.func_72872_a(EntityAnimal.class, getWorkBounds());
		for (Object o : animals) {
			EntityAnimal animal = (EntityAnimal) o;
			if (farmer.type == FarmerType.SHEARS && animal instanceof EntitySheep && ((EntitySheep) animal).isShearable(farmer.func_70694_bm(), this.field_145850_b, (int) animal.field_70165_t, (int) animal.field_70163_u, (int) animal.field_70161_v)) {
				farmer.commands.add(new FarmerCommandShearSheep((EntitySheep) animal));
				return;
			}
			if (farmer.type == FarmerType.SWORD && !animal.func_70631_g_()) {
				// Counts every animal of exactly this class in the area, babies and itself
				// included.
				int kind = 0;
				for (Object other : animals) {
					if (other.getClass() == animal.getClass()) kind++;
				}
				// More than two means at least three, so one kill still leaves a pair.
				if (kind > 2) {
					farmer.commands.add(new FarmerCommandKillAnimal(animal));
					return;
				}
			}
		}
	}

	/**
	 * Stores the stack on the given side; what does not fit is dropped on top of the worksite.
	 */
	public void addStackToInventory(ItemStack stack, InventorySided.RelativeSide side) {
		ItemStack left = this.inventory.addStack(stack, side);
		// The leftover is dropped 1.5 blocks up, over the block's centre.
		if (left != null && !this.field_145850_b.field_72995_K) {
			this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, this.field_145851_c + 0.5D, this.field_145848_d + 1.5D, this.field_145849_e + 0.5D, left));
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		this.inventory.writeToNBT(tag);
		for (WorksiteUpgrade upgrade : this.upgrades) tag.func_74757_a("Upgrade" + upgrade.name(), true);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.inventory.readFromNBT(tag);
		// Cleared first, so upgrades held before loading do not linger when the tag lacks them.
		this.upgrades.clear();
		for (WorksiteUpgrade upgrade : WorksiteUpgrade.values()) {
			if (tag.func_74767_n("Upgrade" + upgrade.name())) this.upgrades.add(upgrade);
		}
	}
}
