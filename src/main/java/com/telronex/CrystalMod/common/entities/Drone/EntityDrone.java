package com.telronex.CrystalMod.common.entities.Drone;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

/**
 * A small tameable drone that hovers where it is; its owner can look through its camera.
 */
public class EntityDrone extends EntityTameable {

	public EntityDrone(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Falling is cancelled every tick, so the drone hovers.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.field_70181_x < 0.0D) {
			this.field_70181_x = 0.0D;
		}
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable entityageable) {
		return null;
	}
}
