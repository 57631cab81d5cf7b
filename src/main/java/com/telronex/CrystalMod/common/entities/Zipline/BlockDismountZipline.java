package com.telronex.CrystalMod.common.entities.Zipline;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * A zipline track that drops the rider off every cart that passes over it.
 */
public class BlockDismountZipline extends BlockZiplineBase {

	public BlockDismountZipline() {
		super(false);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// This acts only on the server, and only on a zipline cart with a rider; mounting null
		// dismounts the rider.
		if (!world.field_72995_K && entity instanceof EntityZipline && entity.field_70153_n != null) {
			entity.field_70153_n.func_70078_a(null);
		}
	}
}
