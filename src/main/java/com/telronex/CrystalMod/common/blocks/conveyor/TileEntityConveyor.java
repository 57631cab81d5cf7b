/*
 * Conveyor tile that each tick sets the horizontal motion of every entity on the belt, along the
 * direction its block metadata stores. The tick has no side check, so it runs on client and server
 * alike.
 */
package com.telronex.CrystalMod.common.blocks.conveyor;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Conveyor belt: every tick pushes the entities standing on it in the direction stored as the
 * block's metadata (2 to 5).
 */
public class TileEntityConveyor extends TileEntity
{
	public static final double SPEED = 0.1D;

	@Override
	public void func_145845_h()
	{
		ForgeDirection dir = ForgeDirection.getOrientation(this.func_145832_p());
		// Metadata 0 and 1 give down and up, and values past 5 give UNKNOWN, so such belts push
		// nothing.
		if (dir.offsetY != 0 || dir == ForgeDirection.UNKNOWN)
		{
			return;
		}
		// The box reaches 1.25 above the block's base, so entities standing on the 0.25-high belt
		// are inside it.
		AxisAlignedBB area = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e,
				this.field_145851_c + 1, this.field_145848_d + 1.25D, this.field_145849_e + 1);
		List list = this.field_145850_b.func_72872_a(Entity.class, area);
		for (Object obj : list)
		{
			Entity entity = (Entity) obj;
			// Motion is set, not added, so an entity moves at SPEED whatever it had before. For
			// example, metadata 5 gives motionX 0.1 and motionZ 0. Vertical motion is left alone.
			entity.field_70159_w = dir.offsetX * SPEED;
			entity.field_70179_y = dir.offsetZ * SPEED;
		}
	}
}
