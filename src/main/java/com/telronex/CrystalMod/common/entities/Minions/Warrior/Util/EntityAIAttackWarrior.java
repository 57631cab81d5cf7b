/*
 * Starts while the warrior has a living target and func_70906_o() is false. Without longMemory it
 * also stops once the navigator's path is done. Each tick it looks at the target and counts down a
 * shared cooldown. It either shoots from a standing position at mid range or chases and strikes in
 * reach, so the two attacks never fire in the same tick.
 */
package com.telronex.CrystalMod.common.entities.Minions.Warrior.Util;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Chases the warrior's target and strikes it when in reach; when it holds a bow and arrows and the
 * target is farther away, it shoots instead.
 */
public class EntityAIAttackWarrior extends EntityAIBase {

	private final EntityMinionWarrior warrior;
	private final double speed;
	private final boolean longMemory;
	private int attackTick;

	public EntityAIAttackWarrior(EntityMinionWarrior warrior, double speed, boolean longMemory) {
		this.warrior = warrior;
		this.speed = speed;
		this.longMemory = longMemory;
		// Mutex bits 1 and 2, so no other task using either bit runs alongside this one.
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = this.warrior.func_70638_az();
		return target != null && target.func_70089_S() && !this.warrior.func_70906_o();
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = this.warrior.func_70638_az();
		if (target == null || !target.func_70089_S() || this.warrior.func_70906_o()) {
			return false;
		}
		return this.longMemory || !this.warrior.func_70661_as().func_75500_f();
	}

	@Override
	public void func_75249_e() {
		this.warrior.func_70661_as().func_75497_a(this.warrior.func_70638_az(), this.speed);
		// A cooldown of zero lets the first attack happen at once.
		this.attackTick = 0;
	}

	@Override
	public void func_75251_c() {
		this.warrior.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = this.warrior.func_70638_az();
		if (target == null) {
			return;
		}
		this.warrior.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		// Counts down one per tick and stops at 0.
		this.attackTick = Math.max(this.attackTick - 1, 0);
		double distSq = this.warrior.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v);
		// A squared reach: (width × 2)² plus the target's width. For example, widths of 0.6 each
		// give 1.44 + 0.6 = 2.04, so a hit lands within about 1.43 blocks.
		double reach = this.warrior.field_70130_N * 2.0F * this.warrior.field_70130_N * 2.0F + target.field_70130_N;
		// Needs a stack in slot 1 (the bow slot) and the checked item anywhere in the main slots.
		boolean ranged = this.warrior.inventory.func_70301_a(1) != null && this.warrior.inventory.hasItem(net.minecraft.init.Items.field_151032_g);
		// 16 and 225 are 4 and 15 blocks squared. Between those distances the warrior stops and
		// shoots every 40 ticks; nearer or farther, it chases.
		if (ranged && distSq > 16.0D && distSq < 225.0D) {
			this.warrior.func_70661_as().func_75499_g();
			if (this.attackTick <= 0) {
				this.attackTick = 40;
				this.warrior.func_82196_d(target, 1.0F);
			}
			return;
		}
		this.warrior.func_70661_as().func_75497_a(target, this.speed);
		// Melee strikes come at most every 20 ticks, with a swing before each hit.
		if (distSq <= reach && this.attackTick <= 0) {
			this.attackTick = 20;
			this.warrior.func_71038_i();
			this.warrior.func_70652_k(target);
		}
	}
}
