package com.telronex.CrystalMod.common.entities.Zipline;

import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.world.World;

/**
 * A cart that runs along zipline tracks.
 */
public class EntityZipline extends EntityMinecart {

	public EntityZipline(World world) {
		super(world);
	}

	public EntityZipline(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/**
	 * A zipline cart is a plain cart that carries a rider.
	 */
	@Override
	public int func_94087_l() {
		return 0;
	}
}
