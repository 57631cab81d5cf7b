package com.telronex.CrystalMod.common.entities;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * An entity that stands in for a block, such as a pump's tube; it neither moves nor collides.
 */
public class EntityBlock extends Entity {

	public EntityBlock(World world) {
		super(world);
		this.field_70156_m = false;
		this.field_70145_X = true;
	}

	@Override
	protected void func_70088_a() {
	}

	/**
	 * Nothing is saved or read back; the entity keeps no state of its own.
	 */
	@Override
	public void func_70037_a(NBTTagCompound tag) {
	}

	@Override
	public void func_70014_b(NBTTagCompound tag) {
	}
}
