/*
 * A lit lamp block with full light level that comes in five colours chosen by metadata 0-4. The
 * powered flag, together with the condition checked at the lamp's position, decides what happens
 * when it is added, when a neighbour changes and when it ticks. A powered lamp whose condition
 * fails schedules work with its metadata and, on tick, becomes CrystalMod.LampsIdle with the same
 * metadata. Drops are the LampsIdle item carrying the same damage, so the colour is kept.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class LampsActive extends Block
{
	/**
	 * Fixed at construction; every world check below branches on it.
	 */
	private final boolean powered;
	private IIcon[] iconBuffer;
	public LampsActive(boolean par2)
	{
		super(Material.field_151591_t);
		this.powered = par2;
		this.func_149715_a(1.0F);
	}
	@Override
	public void func_149651_a(IIconRegister par1IconRegister)
	{
		// The array order matches the metadata values: 0 blue, 1 red, 2 green, 3 dark, 4 pure.
		this.iconBuffer = new IIcon[5];
		this.iconBuffer[0] = par1IconRegister.func_94245_a("crystalmod:bluelamp_lit");
		this.iconBuffer[1] = par1IconRegister.func_94245_a("crystalmod:redlamp_lit");
		this.iconBuffer[2] = par1IconRegister.func_94245_a("crystalmod:greenlamp_lit");
		this.iconBuffer[3] = par1IconRegister.func_94245_a("crystalmod:darklamp_lit");
		this.iconBuffer[4] = par1IconRegister.func_94245_a("crystalmod:purelamp_lit");
	}
	@Override
	public IIcon func_149691_a(int side, int metadata)
	{
		// Metadata 0-4 picks the matching icon; any other value falls back to the block's own
		// field_149761_L icon.
		if(metadata==0)
		{
			return this.iconBuffer[0];
		}
		if(metadata==1)
		{
			return this.iconBuffer[1];
		}
		if(metadata==2)
		{
			return this.iconBuffer[2];
		}
		if(metadata==3)
		{
			return this.iconBuffer[3];
		}
		if(metadata==4)
		{
			return this.iconBuffer[4];
		}
		else
		{	
			return this.field_149761_L;
		}
	}
	@Override
	public void func_149726_b(World par1World, int x, int y, int z)
	{
		int metadata = par1World.func_72805_g(x, y, z);
		if (!par1World.field_72995_K)
        {
            // The add and neighbour-change handlers share this logic, so placing a lamp and
            // updating it next to a change behave the same way.
            if (this.powered && !par1World.func_72864_z(x, y, z))
            {
                par1World.func_147464_a(x, y, z, this, metadata);
            }
            else if (!this.powered && par1World.func_72864_z(x, y, z))
            {
            	par1World.func_72921_c(x, y, z, metadata, metadata);
            }
        }

	}
	
	@Override
    public void func_149695_a(World par1World, int x, int y, int z, Block par5)
    {
		int metadata = par1World.func_72805_g(x, y, z);
		if (!par1World.field_72995_K)
        {
            if (this.powered && !par1World.func_72864_z(x, y, z))
            {
                par1World.func_147464_a(x, y, z, this, metadata);
            }
            else if (!this.powered && par1World.func_72864_z(x, y, z))
            {
            	par1World.func_72921_c(x, y, z, metadata, metadata);
            }
        }
	}
	
	@Override
    public void func_149674_a(World par1World, int x, int y, int z, Random par5Random)
    {
		int metadata = par1World.func_72805_g(x, y, z);
        // The condition is checked again here, so a lamp whose condition holds again before its
        // tick stays as it is.
        if (!par1World.field_72995_K && this.powered && !par1World.func_72864_z(x, y, z))
        {
            par1World.func_147465_d(x, y, z, CrystalMod.LampsIdle, metadata, 3);
        }
    }
	
	@Override
    public Item func_149650_a(int meta, Random random, int fortune)
    {
        // Breaking this block drops the idle lamp's item, not an item for this block.
        return Item.func_150898_a(CrystalMod.LampsIdle);
    }
	
	@Override
    public int func_149692_a(int meta)
    {
        // The damage dropped equals the metadata, so the colour survives the drop.
        return meta;
    }
	
	@SideOnly(Side.CLIENT)
    public void getSubBlocks(int par1, CreativeTabs tab, List subItems)
    {
       // The five creative entries match the five metadata values that have their own icons.
       for (int ix = 0; ix < 5; ++ix)
        {
            subItems.add(new ItemStack(this, 1, ix));
        }
    }
}
