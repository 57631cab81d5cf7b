package com.telronex.OverLander.Entities;

import com.telronex.OverLander.Util.PlayerInput;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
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

	/**
	 * Ridden by a player who holds a stick, the mouse faces where its rider looks and walks by the
	 * rider's movement keys (the PlayerInput the rider's client sends).
	 */
	@Override
	public void func_70612_e(float strafe, float forward)
	{
		// Only a player rider for whom func_82171_bF holds steers; any other rider leaves the
		// normal movement alone.
		if (this.field_70153_n instanceof EntityPlayer && this.func_82171_bF())
		{
			// Keyed by display name; a name never seen gets fresh zeroed input, so the mouse
			// stands still.
			PlayerInput input = PlayerInput.getInputMapFor(((EntityPlayer)this.field_70153_n).getDisplayName());
			this.field_70177_z = this.field_70153_n.field_70177_z;
			double yaw = Math.toRadians(this.field_70177_z);
			// Rotates the keys by the yaw: at yaw 0, forward 1 gives motionZ 0.3; at yaw 90, it
			// gives motionX -0.3.
			this.field_70159_w = (input.strafeKey * Math.cos(yaw) - input.forwardKey * Math.sin(yaw)) * 0.3D;
			this.field_70179_y = (input.forwardKey * Math.cos(yaw) + input.strafeKey * Math.sin(yaw)) * 0.3D;
			// Jumps only from the ground, so holding jump cannot lift it in mid-air.
			if (input.jumpKey && this.field_70122_E) this.field_70181_x = 0.5D;
		}
		super.func_70612_e(strafe, forward);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		// The young is a plain new mouse, whatever the mate.
		return new UWEntityMouse(this.field_70170_p);
	}
}
