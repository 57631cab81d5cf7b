/*
 * Creates a TileEntityChargepad for each pad placed. The pad is an eighth of a block high and not
 * a full opaque cube.
 */
package com.telronex.CrystalMod.common.entities.Minions.Robot;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The charge pad block, a low slab holding a TileEntityChargepad.
 */
public class BlockChargePad extends BlockContainer {

	public BlockChargePad() {
		super(Material.field_151573_f);
		// Height 0.125, so entities stand almost at floor level.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
	}

	@Override
	public boolean func_149662_c() {
		// False because the bounds are not a full cube.
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityChargepad();
	}
}
