package com.telronex.CrystalArson.Entities;

import com.telronex.CrystalArson.CA;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown grenade. Its type matches the Grenades item damage: 0 normal, 1 smoke, 2 stun and
 * 3 poison. The type is kept in watcher slot 20 so the client draws the right grenade.
 */
public class EntityGrenade extends EntityThrowable {

	/**
	 * Built this way, the type reads 0 from the watcher default, a normal grenade.
	 */
	public EntityGrenade(World world)
	{
		super(world);
	}

	public EntityGrenade(World world, EntityLivingBase thrower, int type)
	{
		super(world, thrower);
		this.setHorseType(type);
	}

	@Override
	protected void func_70088_a()
	{
		// The parent's watcher entries must be set up first; slot 20 must not already be taken by
		// a parent class.
		super.func_70088_a();
		// Registers slot 20 with the default 0 before any get or set, since the watcher only
		// accepts registered slots.
		this.field_70180_af.func_75682_a(20, Integer.valueOf(0));
	}

	public int getHorseType()
	{
		return this.field_70180_af.func_75679_c(20);
	}

	public void setHorseType(int type)
	{
		// Written to the watcher, so the client sees the change.
		this.field_70180_af.func_75692_b(20, Integer.valueOf(type));
	}

	@Override
	protected void func_70184_a(MovingObjectPosition mop)
	{
		// Effects happen only on the server; the client copy is removed along with it.
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		switch (this.getHorseType())
		{
		// Explosion power 2.0, weaker than the bombom's 3.0.
		case 0:
			// Block damage follows the /ca explosions setting.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, CA.explosions);
			break;
		case 1:
			this.affectNearby(Potion.field_76440_q.field_76415_H, 200);
			break;
		case 2:
			this.affectNearby(Potion.field_76421_d.field_76415_H, 200);
			break;
		case 3:
			this.affectNearby(Potion.field_76436_u.field_76415_H, 200);
			break;
		}
		this.func_70106_y();
	}

	/**
	 * Gives every living entity within 4 blocks the effect: blinding smoke, stunning slowness or
	 * poison.
	 */
	private void affectNearby(int potionId, int duration)
	{
		// The same box as the splash potion: 4 blocks across and 2 up or down, the thrower
		// included.
		List list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D));
		for (Object o : list)
		{
			((EntityLivingBase)o).func_70690_d(new PotionEffect(potionId, duration, 1));
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Saved from the watcher, since the type has no field of its own.
		tag.func_74768_a("Type", this.getHorseType());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.setHorseType(tag.func_74762_e("Type"));
	}
}
