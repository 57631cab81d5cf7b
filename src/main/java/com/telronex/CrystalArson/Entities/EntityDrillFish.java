package com.telronex.CrystalArson.Entities;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * The small pest that hides in drill fish blocks and comes out when one is broken.
 */
public class EntityDrillFish extends EntityMob {

	public EntityDrillFish(World world)
	{
		super(world);
	}
}
