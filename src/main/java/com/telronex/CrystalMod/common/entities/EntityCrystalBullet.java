/*
 * A fast projectile that, on the server only, deals 6 damage to any entity it hits and then
 * removes itself; hitting a block only removes it.
 */
package com.telronex.CrystalMod.common.entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A bullet fired from the crystal pistol: it flies fast without falling and hurts what it hits.
 */
public class EntityCrystalBullet extends EntityThrowable {

	public EntityCrystalBullet(World world) {
		super(world);
	}

	public EntityCrystalBullet(World world, EntityLivingBase shooter, ItemStack ammo, float speed) {
		super(world, shooter);
		// All three velocity parts share one factor, twice the speed, so the direction is kept; a
		// speed of 1.5 makes the bullet three times as fast as a plain throw.
		this.field_70159_w *= speed * 2.0F;
		this.field_70181_x *= speed * 2.0F;
		this.field_70179_y *= speed * 2.0F;
	}

	@Override
	protected float func_70185_h() {
		return 0.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		if (!this.field_70170_p.field_72995_K) {
			if (mop.field_72308_g != null) {
				mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 6.0F);
			}
			this.func_70106_y();
		}
	}
}
