/*
 * Creative tab whose icon stack and icon item are both CA.ShotGun, read at call time, and whose
 * label is a fixed string rather than the name passed to super.
 */
package com.telronex.CrystalArson;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class CAMainTab
extends CreativeTabs
{
public CAMainTab(int par1, String par2Str)
{
  super(par1, par2Str);
}

@SideOnly(Side.CLIENT)
public ItemStack func_151244_d()
{
  return new ItemStack(CA.ShotGun, 1, 0);
}

public String func_78024_c()
{
  return "Crystal Arsonal Mod";
}

public Item func_78016_d()
{
  return CA.ShotGun;
}
}
