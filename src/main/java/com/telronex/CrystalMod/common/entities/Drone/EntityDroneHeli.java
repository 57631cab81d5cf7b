package com.telronex.CrystalMod.common.entities.Drone;

import net.minecraft.world.World;

/**
 * The helicopter drone; the plain drone camera is not used for it.
 */
public class EntityDroneHeli extends EntityDrone {

	public EntityDroneHeli(World world) {
		super(world);
		// The size is set after the super constructor has run.
		this.func_70105_a(1.0F, 0.6F);
	}
}
