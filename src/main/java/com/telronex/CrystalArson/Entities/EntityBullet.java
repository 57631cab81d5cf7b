package com.telronex.CrystalArson.Entities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A shot fired by a gun or a turret: it flies straight from the shooter's eyes, hurts the first
 * entity it hits by its damage, and is gone when it hits a block or its range (in ticks) runs out.
 */
public class EntityBullet extends EntityThrowable {

	/**
	 * Damage and range stay 0 when built through the world-only constructor, until a saved tag is
	 * read.
	 */
	public int damage;
	public int range;

	public EntityBullet(World world)
	{
		super(world);
	}

	public EntityBullet(World world, EntityLivingBase shooter, int damage, int range)
	{
		super(world, shooter);
		this.damage = damage;
		this.range = range;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Range is in ticks lived. Example: a range of 20 removes the bullet on tick 21.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > this.range)
		{
			this.func_70106_y();
		}
	}

	/**
	 * Bullets do not drop.
	 */
	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	protected float func_70182_d()
	{
		// Launch speed 3.0, with no gravity, sets how far a bullet gets before its range runs out.
		return 3.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// The shooter is never hurt by its own bullet, even if it is the entity hit.
		if (mop.field_72308_g != null && mop.field_72308_g != this.func_85052_h())
		{
			mop.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), (float)this.damage);
		}
		// Removal is left to the server; the client copy follows it.
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("Damage", this.damage);
		tag.func_74768_a("Range", this.range);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.damage = tag.func_74762_e("Damage");
		this.range = tag.func_74762_e("Range");
	}
}
