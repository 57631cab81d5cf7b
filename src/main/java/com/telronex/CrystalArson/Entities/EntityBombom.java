package com.telronex.CrystalArson.Entities;

import com.telronex.CrystalArson.CA;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A bomb with a fuse of 80 ticks: it drops to the ground and explodes when the fuse runs out.
 */
public class EntityBombom extends Entity {

	/**
	 * 80 ticks is 4 seconds at 20 ticks per second.
	 */
	public int fuse = 80;

	public EntityBombom(World world)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Made from the entity item (damage 1) by the item and by dispensers.
	 */
	public static EntityBombom getBombomFromStack(World world, ItemStack stack)
	{
		// The stack is not read, so every bombom starts with the default 80-tick fuse.
		return new EntityBombom(world);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public boolean func_70067_L()
	{
		// Stays hittable until it is removed.
		return !this.field_70128_L;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Each tick adds 0.04 of downward speed, then drag keeps 90% of horizontal and 98% of
		// vertical motion.
		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.9D;

		// The fuse counts down only on the server, so the explosion happens once.
		if (!this.field_70170_p.field_72995_K && --this.fuse <= 0)
		{
			// Marked dead before exploding, so the blast does not go through it again.
			this.func_70106_y();
			// Block damage follows the /ca explosions setting.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F, CA.explosions);
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("Fuse", this.fuse);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		// A tag without "Fuse" reads 0, so such a bomb goes off on its next server tick.
		this.fuse = tag.func_74762_e("Fuse");
	}
}
