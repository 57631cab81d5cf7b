package com.telronex.CrystalArson.Entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * An open parachute the player hangs from: it sinks slowly, drifts where the player looks, and is
 * gone once it lands, touches water or loses its rider.
 */
public class EntityParachute extends Entity {

	public EntityParachute(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	public EntityParachute(World world, EntityPlayer player)
	{
		this(world);
		// The parachute faces where the player faces but starts with no pitch.
		this.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, 0.0F);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70153_n != null)
		{
			// With no rider the last yaw is kept, so the parachute drifts on the same heading.
			this.field_70177_z = this.field_70153_n.field_70177_z;
		}
		double yaw = Math.toRadians(this.field_70177_z);
		// Drift of 0.1 per tick along the yaw. Example: yaw 0 moves +0.1 on z; yaw 90 moves -0.1
		// on x.
		this.field_70159_w = -Math.sin(yaw) * 0.1D;
		this.field_70179_y = Math.cos(yaw) * 0.1D;
		// A fixed sink of 0.1 per tick, with no build-up of speed.
		this.field_70181_x = -0.1D;
		// A parachute sinks slowly, so it carries no fall distance to its rider on landing.
		this.field_70143_R = 0.0F;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

		// Removal is decided only on the server; landing, water or no rider each end the flight.
		if (!this.field_70170_p.field_72995_K && (this.field_70153_n == null || this.field_70122_E || this.func_70090_H()))
		{
			if (this.field_70153_n != null)
			{
				// The rider's fall distance is cleared before dismounting, so leaving the
				// parachute never causes fall damage.
				this.field_70153_n.field_70143_R = 0.0F;
				this.field_70153_n.func_70078_a(null);
			}
			this.func_70106_y();
		}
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
