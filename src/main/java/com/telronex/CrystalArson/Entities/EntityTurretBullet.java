package com.telronex.CrystalArson.Entities;

import net.minecraft.world.World;

/**
 * The turret's bullet, registered as its own entity.
 */
public class EntityTurretBullet extends EntityBullet {

	public EntityTurretBullet(World world)
	{
		super(world);
	}
}
