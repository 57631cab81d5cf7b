package com.telronex.CrystalMod.common.blocks.conveyor;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A block in motion, registered as a CrystalMod entity; nothing in the mod spawns one yet.
 */
public class EntityMovingBlock extends Entity
{
	public EntityMovingBlock(World world)
	{
		super(world);
	}

	/**
	 * All three hooks are empty, so the entity keeps no state beyond the base Entity's.
	 */
	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
