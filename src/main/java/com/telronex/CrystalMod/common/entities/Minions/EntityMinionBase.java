package com.telronex.CrystalMod.common.entities.Minions;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The tameable base of every minion: its occupation name, its cape and the hooks the minions
 * use to drop what they carry.
 */
public abstract class EntityMinionBase extends EntityTameable {

	public String customCape = "";
	public boolean ignoreUploads;

	public EntityMinionBase(World world) {
		super(world);
	}

	public abstract String getOccuName();

	/**
	 * Minions that carry an inventory empty it onto the ground here.
	 */
	public void dropAllItemsToWorld() {
	}

	public void dropMinionItemWithRandomChoice(ItemStack stack) {
		// Only the server spawns the stack; a null stack is ignored.
		if (stack != null && !this.field_70170_p.field_72995_K) {
			this.func_70099_a(stack, 0.5F);
		}
	}

	/**
	 * Removes the minion without dropping what it carries.
	 */
	public void setDeadWithoutItems() {
		// Calling the super method directly bypasses subclass overrides of func_70106_y, such as
		// EntityMinionCarrier's, which drops its items.
		super.func_70106_y();
	}

	protected void playStepSound(int x, int y, int z, int block) {
	}

	/**
	 * Gives the minion its starting equipment; each kind of minion puts in its own.
	 */
	@Override
	public void func_82164_bB() {
		super.func_82164_bB();
	}

	protected Item getDropItemId() {
		return null;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entityageable) {
		// No minion ever produces offspring, whatever the mate.
		return null;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
		super.func_70014_b(tag);
		// A null cape is stored as "", and a missing key also reads back as "".
		tag.func_74778_a("CustomCape", this.customCape == null ? "" : this.customCape);
		tag.func_74757_a("IgnoreUploads", this.ignoreUploads);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag) {
		super.func_70037_a(tag);
		this.customCape = tag.func_74779_i("CustomCape");
		this.ignoreUploads = tag.func_74767_n("IgnoreUploads");
	}
}
