package com.telronex.CrystalMod.common.entities.Zipline;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The empty zipline cart; a player right-clicking it gets on, or off when already riding it.
 */
public class EntityZiplineEmpty extends EntityZipline {

	public EntityZiplineEmpty(World world) {
		super(world);
	}

	public EntityZiplineEmpty(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	public boolean func_130002_c(EntityPlayer player) {
		// Clicking a cart that another player rides does nothing, but the click is still consumed.
		if (this.field_70153_n != null && this.field_70153_n instanceof EntityPlayer && this.field_70153_n != player) {
			return true;
		}
		if (!this.field_70170_p.field_72995_K) {
			// The rider clicking again gets off; anyone else gets on. This happens only on the
			// server.
			player.func_70078_a(this.field_70153_n == player ? null : this);
		}
		return true;
	}
}
