/*
 * A rideable cart entity. Each tick the driver's yaw and forward input set its horizontal motion.
 * Without a driver it slows to a stop, it falls under gravity while airborne, and it saves nothing
 * to NBT.
 */
package com.telronex.CrystalArson.Entities.MarioCart;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A go-kart a player rides on land: it turns with the driver and drives forward or back as the
 * driver walks.
 */
public class EntityGoCart extends Entity {

	public EntityGoCart(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 0.6F);
		this.field_70156_m = true;
	}

	public EntityGoCart(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	public double func_70042_X()
	{
		// The rider sits 0.2 above the cart's base.
		return 0.2D;
	}

	/**
	 * A player climbs in when nobody drives.
	 */
	@Override
	public boolean func_130002_c(EntityPlayer player)
	{
		// A click from anyone but the current driver is consumed without mounting them.
		if (this.field_70153_n != null && this.field_70153_n != player)
		{
			return true;
		}
		// Mounting happens on the server, which syncs the rider to clients.
		if (!this.field_70170_p.field_72995_K)
		{
			player.func_70078_a(this);
		}
		return true;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70153_n instanceof EntityLivingBase)
		{
			EntityLivingBase driver = (EntityLivingBase)this.field_70153_n;
			this.field_70177_z = driver.field_70177_z;
			double yaw = Math.toRadians(this.field_70177_z);
			// Forward input is scaled by 0.4. Input 1.0 at yaw 90 gives motionX -0.4 and motionZ
			// 0, and backward input reverses the cart.
			double speed = driver.field_70701_bs * 0.4D;
			this.field_70159_w = -Math.sin(yaw) * speed;
			this.field_70179_y = Math.cos(yaw) * speed;
		}
		else
		{
			// Each tick halves the speed: 0.4 becomes 0.2, then 0.1, then 0.05.
			this.field_70159_w *= 0.5D;
			this.field_70179_y *= 0.5D;
		}
		// On the ground vertical motion is zeroed; in the air it grows 0.04 downward each tick.
		this.field_70181_x = this.field_70122_E ? 0.0D : this.field_70181_x - 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}
}
