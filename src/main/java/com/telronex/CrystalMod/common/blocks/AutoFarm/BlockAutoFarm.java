/*
 * Creates a TileAutoFarm for each placed block and writes a side-facing metadata when the block is
 * placed. Right-clicks go to that tile; when no farm tile is present, false is returned so other
 * handling can run.
 */
package com.telronex.CrystalMod.common.blocks.AutoFarm;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Farm controller. Placing it stores the facing (2 to 5) as metadata, which TileAutoFarm reads as
 * its quadrant; right-clicks are handed to the tile.
 */
public class BlockAutoFarm extends BlockContainer
{
	public BlockAutoFarm()
	{
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149658_d("crystalmod:autoFarm");
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase living, ItemStack stack)
	{
		// Yaw is counted in quarter turns, rounded and wrapped by & 3. Yaw 0 gives 0 (meta 2), 90
		// gives 1 (meta 5), 180 gives 2 (meta 3), and -90 gives -1 & 3 = 3 (meta 4).
		int facing = MathHelper.func_76128_c((double) (living.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		int[] metas = { 2, 5, 3, 4 };
		// Flag 2 sends the change to clients without a block update.
		world.func_72921_c(x, y, z, metas[facing], 2);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileAutoFarm)
		{
			return ((TileAutoFarm) tile).onBlockActivated(world, player, side, hitX, hitY, hitZ);
		}
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileAutoFarm();
	}
}
