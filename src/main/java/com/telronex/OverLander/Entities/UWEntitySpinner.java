package com.telronex.OverLander.Entities;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * The underworld's giant spider, the hostile mob that lives in its fortresses.
 */
public class UWEntitySpinner extends EntityMob
{
	/**
	 * All behaviour comes from EntityMob; the class only adds its own entity type.
	 */
	public UWEntitySpinner(World world)
	{
		super(world);
	}
}
