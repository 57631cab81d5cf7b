/*
 * Earth-material block in the mod's creative tab that shows one texture on every side and for
 * every metadata, and serves as the base for stone. The other constructors let a caller choose the
 * material or store a drop id and metadata.
 */
package com.telronex.OverLander;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class UnderDirt extends Block
{
  int dropid;
  int metaData;
  @SideOnly(Side.CLIENT)
  private IIcon[] icons;

  public UnderDirt() {
    super(Material.field_151578_c);
    func_149711_c(0.5F);
    func_149647_a(OLander.UnderWorld);
  }
  public UnderDirt(Material mat) {
	    super(mat);
	    func_149711_c(0.5F);
	    func_149647_a(OLander.UnderWorld);
	  }
  
  public UnderDirt(int drop, int meta) {
    super(Material.field_151578_c);
    func_149711_c(0.5F);
    this.dropid = drop;
    this.metaData = meta;
    func_149647_a(OLander.UnderWorld);
  }

  public void func_149651_a(IIconRegister iconRegister)
  {
      super.func_149651_a(iconRegister);
  }

  @SideOnly(Side.CLIENT)
  public IIcon func_149691_a(int side, int meta)
  {
    return this.field_149761_L;
  }

  @SideOnly(Side.CLIENT)
  public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side)
  {
    // Reads the metadata at the position and passes it on, but func_149691_a ignores both
    // arguments, so a placed block looks the same as the item.
    return func_149691_a(side, blockAccess.func_72805_g(x, y, z));
  }
	/**
	 * Returns null, so no tile entity is ever supplied.
	 */
	public TileEntity createNewTileEntity(World world, int meta) {
		return null;
	}
}
