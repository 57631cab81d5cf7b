/*
 * Registers the crafting portal block, which is not drawn as a full opaque cube and gives each
 * placed block a new TileCraftingPortal.
 */
package com.telronex.CrystalMod.common.tileentity.CraftingPortal;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A low slab that items fall into; its tile trades them.
 */
public class BlockCraftingPortal extends BlockContainer {

	public BlockCraftingPortal() {
		super(Material.field_151576_e);
		func_149663_c("CMCraftingPortal");
		func_149711_c(5.0F);
		func_149647_a(CrystalMod.CrystalBlocks);
		func_149658_d("crystalmod:craftingPortal");
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileCraftingPortal();
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Collision stops at half height, below the 0.75 block top, so dropped items settle inside
		// the portal, within the tile's scan from y to y+2.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 0.5D, z + 1);
	}
}
