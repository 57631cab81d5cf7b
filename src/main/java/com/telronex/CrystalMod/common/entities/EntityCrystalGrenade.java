/*
 * A thrown grenade that, on the server only, makes a strength-2 explosion at its own position when
 * it hits a block or an entity, and then removes itself.
 */
package com.telronex.CrystalMod.common.entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown crystal grenade; it explodes where it lands.
 */
public class EntityCrystalGrenade extends EntityThrowable {

	public EntityCrystalGrenade(World world) {
		super(world);
	}

	public EntityCrystalGrenade(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop) {
		// The client skips this branch, so only the server explodes and removes the entity.
		if (!this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, true);
			this.func_70106_y();
		}
	}
}
