package com.telronex.CrystalMod.common.entities;

import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.world.World;

/**
 * CrystalMod's item frame, hung by its hanging item.
 */
public class EntityItemFrameCM extends EntityItemFrame {

	public EntityItemFrameCM(World world) {
		super(world);
	}

	public EntityItemFrameCM(World world, int x, int y, int z, int direction) {
		super(world, x, y, z, direction);
	}
}
