/*
 * Conduit bundle block; create() builds it and registers both the block and the TileConduitBundle
 * class, which the protected constructor alone does not do. Its box is a cube between
 * ConduitGeometryUtil's bounds. A right-click on a bundle tile opens the external connection
 * screen for the clicked side.
 */
package com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.GUI.GuiHandler;
import com.telronex.CrystalMod.common.blocks.TestPipes.LiquidPipe.geom.ConduitGeometryUtil;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Conduit bundle block, sized by ConduitGeometryUtil. Right-click opens the external connection
 * screen of the clicked side.
 * Plain stand-in, written to let the start run: it holds no conduit logic and places or moves
 * nothing.
 */
public class BlockConduitBundle extends BlockContainer
{
	public static BlockConduitBundle create()
	{
		BlockConduitBundle block = new BlockConduitBundle();
		GameRegistry.registerBlock(block, "CMConduitBundle");
		GameRegistry.registerTileEntity(TileConduitBundle.class, "crystalmod.tileConduitBundle");
		return block;
	}

	protected BlockConduitBundle()
	{
		super(Material.field_151592_s);
		this.func_149663_c("CMConduitBundle");
		this.func_149711_c(0.5F);
		// The bounds are read when the block is built, so setupBounds must run before create() for
		// a configured scale to apply; with the defaults the box spans 0.40625 to 0.59375.
		float min = ConduitGeometryUtil.minBound, max = ConduitGeometryUtil.maxBound;
		this.func_149676_a(min, min, min, max, max, max);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		if (player.func_70093_af() || !(world.func_147438_o(x, y, z) instanceof IConduitBundle))
		{
			return false;
		}
		// The screen id is the base id plus the clicked side; for example, side 3 opens
		// GUI_ID_EXTERNAL_CONNECTION_BASE + 3.
		player.openGui(CrystalMod.instance, GuiHandler.GUI_ID_EXTERNAL_CONNECTION_BASE + side, world, x, y, z);
		return true;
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
		return new TileConduitBundle();
	}
}
