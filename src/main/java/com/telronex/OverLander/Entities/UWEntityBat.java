/*
 * A living entity with no behaviour beyond what EntityLiving gives it.
 */
package com.telronex.OverLander.Entities;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * The underworld's giant bat.
 */
public class UWEntityBat extends EntityLiving
{
	public UWEntityBat(World world)
	{
		super(world);
	}
}
