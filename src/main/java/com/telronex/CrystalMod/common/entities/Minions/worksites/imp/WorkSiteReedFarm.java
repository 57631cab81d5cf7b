package com.telronex.CrystalMod.common.entities.Minions.worksites.imp;

import com.telronex.CrystalMod.api.BlockCoord;
import com.telronex.CrystalMod.common.entities.Minions.EntityMinionFarmer;
import com.telronex.CrystalMod.common.entities.Minions.FarmerType;
import com.telronex.CrystalMod.common.entities.Minions.farmer.FarmerCommandHarvestSCrop;
import com.telronex.CrystalMod.common.entities.Minions.worksites.InventorySided;
import com.telronex.CrystalMod.common.entities.Minions.worksites.WorksiteUpgrade;
import com.telronex.CrystalMod.common.util.integration.CropUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.IPlantable;

/**
 * A reed farm: binds farmer minions within 8 blocks that have no worksite, has each idle
 * interacting one cut a stacked crop there above its lowest block, and takes in what they
 * harvest; seeds go to the front slots, the rest to the top.
 */
public class WorkSiteReedFarm extends TileEntity {

	public InventorySided inventory = new InventorySided(9, 18);
	private Set<WorksiteUpgrade> upgrades = EnumSet.noneOf(WorksiteUpgrade.class);

	public Set<WorksiteUpgrade> getUpgrades() {
		return this.upgrades;
	}

	private AxisAlignedBB getWorkBounds() {
		// The work area covers x and z from 8 below to 8 above the worksite, and y from 2 below to
		// 2 above; the max corner is exclusive.
		return AxisAlignedBB.func_72330_a(this.field_145851_c - 8, this.field_145848_d - 2, this.field_145849_e - 8, this.field_145851_c + 9, this.field_145848_d + 3, this.field_145849_e + 9);
	}

	@Override
	public void func_145845_h() {
		// This runs on the server only, once every 20 world ticks.
		if (this.field_145850_b.field_72995_K || this.field_145850_b.func_82737_E() % 20 != 0) return;
		for (Object o : this.field_145850_b.func_72872_a(EntityMinionFarmer.class, getWorkBounds())) {
			EntityMinionFarmer farmer = (EntityMinionFarmer) o;
			if (farmer.getWorksite() == null) farmer.setWorksite(this);
			// Every unbound farmer is bound here, but only interacting ones get work; a hoe farmer
			// bound to this site stays idle.
			if (farmer.getWorksite() == this && farmer.commands.isEmpty() && farmer.type == FarmerType.INTERACT) queueWork(farmer);
		}
	}

	/**
	 * Queues a harvest of the first stacked crop found, scanning x, then y, then z.
	 */
	private void queueWork(EntityMinionFarmer farmer) {
		AxisAlignedBB bb = getWorkBounds();
		for (int x = (int) bb.field_72340_a; x < bb.field_72336_d; x++) {
			for (int y = (int) bb.field_72338_b; y < bb.field_72337_e; y++) {
				for (int z = (int) bb.field_72339_c; z < bb.field_72334_f; z++) {
					// Only the lowest block of a stack matches, because the block below it
					// differs. That lowest block's coordinate is what gets queued.
					if (CropUtils.isStackedCrop(this.field_145850_b, x, y, z) && this.field_145850_b.func_147439_a(x, y - 1, z) != this.field_145850_b.func_147439_a(x, y, z)) {
						farmer.commands.add(new FarmerCommandHarvestSCrop(new BlockCoord(x, y, z)));
						return;
					}
				}
			}
		}
	}

	/**
	 * Stores the stack on the given side; what does not fit is dropped on top of the worksite.
	 */
	public void addStackToInventory(ItemStack stack, InventorySided.RelativeSide side) {
		ItemStack left = this.inventory.addStack(stack, side);
		// Leftovers are spawned only on the server; on the client nothing is dropped.
		if (left != null && !this.field_145850_b.field_72995_K) {
			this.field_145850_b.func_72838_d(new EntityItem(this.field_145850_b, this.field_145851_c + 0.5D, this.field_145848_d + 1.5D, this.field_145849_e + 0.5D, left));
		}
	}

	/**
	 * Breaks the block with the given fortune and stores its drops: plantable ones on the first
	 * side, everything else on the second. False when there is nothing to break.
	 */
	public boolean harvestBlock(int x, int y, int z, int fortune, InventorySided.RelativeSide plantSide, InventorySided.RelativeSide otherSide) {
		Block block = this.field_145850_b.func_147439_a(x, y, z);
		// Air or a null block returns false and leaves the world unchanged.
		if (block == null || block.func_149688_o() == net.minecraft.block.material.Material.field_151579_a) return false;
		int meta = this.field_145850_b.func_72805_g(x, y, z);
		// Drops are read before removal, while the metadata is still there.
		ArrayList<ItemStack> drops = block.getDrops(this.field_145850_b, x, y, z, meta, fortune);
		// Setting the block to air drops nothing itself, so nothing is dropped twice.
		this.field_145850_b.func_147468_f(x, y, z);
		for (ItemStack drop : drops) {
			addStackToInventory(drop, drop.func_77973_b() instanceof IPlantable ? plantSide : otherSide);
		}
		return true;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		this.inventory.writeToNBT(tag);
		// Each upgrade is stored as the boolean "Upgrade" plus its constant name; renaming a
		// constant loses it from saved data.
		for (WorksiteUpgrade upgrade : this.upgrades) tag.func_74757_a("Upgrade" + upgrade.name(), true);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.inventory.readFromNBT(tag);
		// Cleared first, so upgrades missing from the tag do not linger.
		this.upgrades.clear();
		for (WorksiteUpgrade upgrade : WorksiteUpgrade.values()) {
			if (tag.func_74767_n("Upgrade" + upgrade.name())) this.upgrades.add(upgrade);
		}
	}
}
