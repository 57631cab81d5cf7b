/*
 * A thin light source with no collision box. Its tile is a TECarpentersTorch, and the cover logic
 * inherited from BlockDecBlock acts only when the tile at the position is a TEBase.
 */
package com.telronex.CrystalMod.common.blocks.Dec;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Decorative torch: a coverable decorative block that gives full light and has no collision.
 */
public class BlockDecTorch extends BlockDecBlock
{
	public BlockDecTorch(Material material)
	{
		super(material);
		this.func_149715_a(1.0F);
		// In block units the box is a 0.2 wide pillar, centred, 0.6 high.
		this.func_149676_a(0.4F, 0.0F, 0.4F, 0.6F, 0.6F, 0.6F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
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
		return new TECarpentersTorch();
	}
}
