/*
 * A living entity kept fixed in place. Each tick only zeroes its motion, all damage is refused, it
 * holds nothing in hand, and its equipment lives in a five-slot array that the accessors read and
 * write directly.
 */
package com.telronex.CrystalMod.common.blocks.Cam;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Invisible, motionless view point of a security camera; the client renders the world from it
 * while looking through the camera.
 */
public class EntitySecCam extends EntityLivingBase
{
	private final ItemStack[] equipment = new ItemStack[5];

	public EntitySecCam(World world)
	{
		super(world);
		this.func_70105_a(0.1F, 0.1F);
		this.field_70145_X = true;
	}

	@Override
	public void func_70071_h_()
	{
		// The tick does not call the superclass update, so none of the usual living-entity ticking
		// runs; clearing the three motion values is all it does.
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	@Override
	public ItemStack func_70694_bm()
	{
		return null;
	}

	@Override
	public ItemStack func_71124_b(int slot)
	{
		// The slot must be between 0 and 4; any other index throws ArrayIndexOutOfBoundsException.
		return equipment[slot];
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
		equipment[slot] = stack;
	}

	@Override
	public ItemStack[] func_70035_c()
	{
		return equipment;
	}
}
