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
}
