/*
 * Makes a warrior minion walk to its owner while it is neither sitting nor set to guard. The task
 * starts once the owner is at least minDist away and runs until the owner is within maxDist, then
 * clears the path. Distances are compared squared, so a minDist of 6 is tested against a squared
 * distance of 36.
 */
package com.telronex.CrystalMod.common.entities.Minions.AI;

import com.telronex.CrystalMod.common.entities.Minions.Warrior.Util.EntityMinionWarrior;

import net.minecraft.entity.EntityLivingBase;

/**
 * Follows the owner while the warrior is neither sitting nor guarding a point: starts when the
 * owner is farther than minDist and stops once it is within maxDist.
 */
public class MinionAIWarriorFollow extends MinionAI {

	private final EntityMinionWarrior warrior;
	private EntityLivingBase owner;
	private final float maxDist;
	private final float minDist;
	private boolean guarding;

	public MinionAIWarriorFollow(EntityMinionWarrior warrior, double speed, float minDist, float maxDist, boolean guarding) {
		super(warrior);
		this.warrior = warrior;
		this.moveSpeed = speed;
		this.minDist = minDist;
		this.maxDist = maxDist;
		this.guarding = guarding;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		// The guard flag is read again from the warrior on every check, so the constructor's value
		// only holds until the first check.
		this.guarding = this.warrior.grding;
		EntityLivingBase owner = this.warrior.func_70902_q();
		if (owner == null || this.guarding || this.warrior.func_70906_o()) {
			return false;
		}
		if (this.warrior.func_70068_e(owner) < this.minDist * this.minDist) {
			return false;
		}
		this.owner = owner;
		return true;
	}

	@Override
	public boolean func_75253_b() {
		return this.owner != null && !this.warrior.grding && !this.warrior.func_70906_o()
				&& this.warrior.func_70068_e(this.owner) > this.maxDist * this.maxDist;
	}

	@Override
	public void func_75249_e() {
		this.moveRetryDelay = 0;
	}

	@Override
	public void func_75251_c() {
		// Clearing the owner and the path stops the warrior where it stands once following ends.
		this.owner = null;
		this.warrior.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		this.warrior.func_70671_ap().func_75651_a(this.owner, 10.0F, this.warrior.func_70646_bf());
		moveToEntity(this.owner, this.warrior.func_70068_e(this.owner));
	}
}
