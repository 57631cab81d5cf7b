package com.telronex.OverLander;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * The portal to the underworld: players walk into it (it has no collision box) and PortalTickHandler
 * sends those who stay in it to the other side. It holds a TileEntityUnderPortal.
 */
public class UnderPortal extends BlockContainer
{
	public UnderPortal()
	{
		super(Material.field_151567_E);
		// Cannot be broken, and gives off 0.75 of full light, which is level 11.
		this.func_149722_s();
		this.func_149715_a(0.75F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityUnderPortal();
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// No collision box, so players can stand inside the block as PortalTickHandler needs.
		return null;
	}

	@Override
	public boolean func_149662_c()
	{
		// Neither opaque nor a full cube, so the faces of neighbouring blocks are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
