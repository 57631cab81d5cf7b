package com.telronex.OverLander.Entities;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * The underworld's giant mouse: a saddled mouse can be ridden (see EntityGenericRideable).
 */
public class UWEntityMouse extends EntityGenericRideable
{
	public UWEntityMouse(World world)
	{
		super(world);
	}

	@Override
	public boolean isRideable()
	{
		return true;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		return new UWEntityMouse(this.field_70170_p);
	}
}
