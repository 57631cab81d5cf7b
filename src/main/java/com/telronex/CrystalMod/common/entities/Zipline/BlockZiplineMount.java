/*
 * On the server, an entity stepping onto this plate first gets the ordinary pressure-plate
 * handling and is then seated in the first riderless zipline cart found in a box around the plate.
 */
package com.telronex.CrystalMod.common.entities.Zipline;

import java.util.List;

import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A pressure plate that seats a living entity stepping on it in an empty zipline cart within two
 * blocks.
 */
public class BlockZiplineMount extends BlockPressurePlate {

	public BlockZiplineMount(String texture, Material material, BlockPressurePlate.Sensitivity sensitivity) {
		super(texture, material, sensitivity);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		// The base plate logic runs on both sides and for every entity, including ones that will
		// not be seated.
		super.func_149670_a(world, x, y, z, entity);
		// Skips the client, non-living entities and any entity whose field_70154_o is already set.
		if (world.field_72995_K || !(entity instanceof EntityLivingBase) || entity.field_70154_o != null) {
			return;
		}
		// The box spans x-2 to x+3 on each axis; for a plate at x 10 that is 8 to 13, so blocks 8
		// through 12, two on each side.
		List carts = world.func_72872_a(EntityZipline.class, AxisAlignedBB.func_72330_a(x - 2, y - 2, z - 2, x + 3, y + 3, z + 3));
		for (Object o : carts) {
			EntityZipline cart = (EntityZipline) o;
			// Only a cart with no field_70153_n is used; the first such cart in list order wins
			// and the loop ends.
			if (cart.field_70153_n == null) {
				entity.func_70078_a(cart);
				return;
			}
		}
	}
}
