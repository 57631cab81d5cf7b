/*
 * Gives a minion a 36-slot inventory that is dropped on the ground whenever the minion is removed,
 * and saved and loaded under the MinionInventory tag beside the base minion's data.
 */
package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * A minion that carries what it gathers in 36 slots, saved with it and dropped when it dies.
 */
public abstract class EntityMinionCarrier extends EntityMinionBase {

	public final InventoryMinion inventory;

	public EntityMinionCarrier(World world) {
		super(world);
		this.inventory = new InventoryMinion(this, 36);
	}

	@Override
	public void dropAllItemsToWorld() {
		this.inventory.dropAllItems();
	}

	@Override
	public void func_70106_y() {
		// Items are dropped before the parent call so they leave with the minion;
		// setDeadWithoutItems calls the grandparent directly and skips this drop.
		this.inventory.dropAllItems();
		super.func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		tag.func_74782_a("MinionInventory", this.inventory.writeToNBT(new NBTTagList()));
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.inventory.readFromNBT(tag.func_150295_c("MinionInventory", 10));
	}
}
