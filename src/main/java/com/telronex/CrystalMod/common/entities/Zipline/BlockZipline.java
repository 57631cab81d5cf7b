/*
 * Unpowered zipline block, built on BlockZiplineBase with false, that shows a second, turned
 * texture for metadata 5 and above. It refreshes its track shape when a neighbour that provides
 * power changes.
 */
package com.telronex.CrystalMod.common.entities.Zipline;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockZipline extends BlockZiplineBase
{
	@SideOnly(Side.CLIENT)
	private IIcon theIcon;

	public BlockZipline()
	{
		super(false);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int metadata){
		// Metadata 5 or more uses the turned icon, so 6 gives theIcon and 3 gives the base icon.
		return metadata >= 5 ? theIcon : field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side){
		return world.func_72805_g(x, y, z) >= 5 ? theIcon : field_149761_L;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister){
		super.func_149651_a(iconRegister);
		theIcon = iconRegister.func_94245_a("crystalmod:zip_normal_turned");
	}

	@Override
	protected void func_94358_a(World world, int x, int y, int z, int par5, int par6, int neighborId)
	{
		// Id 0 is skipped. Otherwise the neighbour counts only if its block returns true from
		// func_149744_f, as BlockPoweredZipline does. The shape is refreshed only when exactly
		// three adjacent tracks are found.
		if (neighborId > 0 && Block.func_149729_e(neighborId).func_149744_f())
		{
			ZiplineLogic logic = new ZiplineLogic(this, world, x, y, z);

			if (logic.getNumberOfAdjacentTracks() == 3)
			{
				refreshTrackShape(world, x, y, z, false);
			}
		}
	}
}
