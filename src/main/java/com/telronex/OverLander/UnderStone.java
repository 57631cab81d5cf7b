/*
 * Stone-material variant of UnderDirt that inherits its hardness and creative tab, and registers
 * its own fixed texture into the inherited icon field that func_149691_a returns for every side.
 * OLander.load overrides the hardness again.
 */
package com.telronex.OverLander;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class UnderStone extends UnderDirt {

    @SideOnly(Side.CLIENT)
    private IIcon[] icon;
    public UnderStone()
    {
      super(Material.field_151576_e);
      func_149647_a(OLander.UnderWorld);
      func_149672_a(Block.field_149769_e);
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int i, int j)
    {
        return this.field_149761_L;
    }
	
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        this.field_149761_L = iconRegister.func_94245_a("crystalmod_overlander:nmStone");
    }

}
