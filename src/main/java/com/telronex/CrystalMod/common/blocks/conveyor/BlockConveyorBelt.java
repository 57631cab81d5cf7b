/*
 * Conveyor belt block, a quarter block high. On placement it turns the placer's yaw into a
 * metadata from 2 to 5, and its TileEntityConveyor reads that metadata as the direction to push.
 */
package com.telronex.CrystalMod.common.blocks.conveyor;

import com.telronex.CrystalMod.CrystalMod;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Conveyor belt block, a slab-high belt. Placing it stores the direction the player faces as
 * metadata; its TileEntityConveyor moves entities that way.
 */
public class BlockConveyorBelt extends BlockContainer
{
	public BlockConveyorBelt()
	{
		super(Material.field_151573_f);
		this.func_149663_c("CMConveyor");
		this.func_149647_a(CrystalMod.CrystalBlocks);
		this.func_149711_c(1.0F);
		// The bounds end at 0.25, so the box is a quarter block tall.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack)
	{
		// Yaw times 4/360 plus 0.5, floored and masked, gives a quarter from 0 to 3. For example,
		// yaw 90 gives 1.5, which floors to 1. Yaw -90 gives -0.5, which floors to -1, and -1 & 3
		// is 3.
		int facing = MathHelper.func_76128_c((double) (living.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		// Quarters 0 to 3 map to ForgeDirection south, west, north and east, which is the way the
		// placer faces.
		int[] metas = { 3, 4, 2, 5 };
		// Flag 2 sends the new metadata to clients.
		world.func_72921_c(x, y, z, metas[facing], 2);
	}

	@Override
	public boolean func_149662_c()
	{
		// Not opaque and not a normal cube, so neighbouring faces are still drawn beside the short
		// belt.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityConveyor();
	}
}
