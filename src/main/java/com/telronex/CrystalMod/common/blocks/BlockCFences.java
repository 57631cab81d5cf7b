/*
 * Fence block with 16 metadata variants that borrows each icon from CrystalMod.NormalBlock. It
 * uses a fixed value of 2.0F from func_149712_f, returns metadata unchanged from func_149692_a,
 * and lists all 16 variants. Its connection rule always accepts itself and Blocks.field_150396_be,
 * and accepts other blocks only when their material and block checks pass.
 */
package com.telronex.CrystalMod.common.blocks;

import com.telronex.CrystalMod.CrystalMod;
import com.telronex.CrystalMod.client.render.item.ItemRenderFences;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCFences extends BlockFence {

	
    /**
     * Filled when icons are registered with NormalBlock's side-0 icon for each metadata value from
     * 0 to 15.
     */
    @SideOnly(Side.CLIENT)
    private IIcon[] iconBuffer;

	public BlockCFences() {
		
		super("glass", Material.field_151576_e);
	}
	
    /**
     * Returns 2.0F for every variant; the metadata read first does not affect the result.
     */
    @Override
    public float func_149712_f(World par1World, int par2, int par3, int par4)
    {
        par1World.func_72805_g(par2, par3, par4);
        return 2.0F;
    }
    /**
     * Returns the metadata unchanged, so a fence with meta 5 gives 5.
     */
    @Override
	public int func_149692_a(int p_149692_1_)
    {
        return p_149692_1_;
    }
    
    public int func_149745_a(Random p_149745_1_)
    {
        return 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister p_149651_1_)
    {
        // Sixteen slots cover the full 4-bit metadata range, 0 to 15.
        this.iconBuffer = new IIcon[16];
        for(int i = 0; i < 16; i++){
        	iconBuffer[i] = CrystalMod.NormalBlock.func_149691_a(0, i);
        }
    }

    @Override
	@SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int metadata)
    {
        // Delegates per side and metadata, so each fence variant looks like the NormalBlock
        // variant with the same metadata.
        return CrystalMod.NormalBlock.func_149691_a(side, metadata);
    }
    
    @SideOnly(Side.CLIENT)

    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    public void func_149666_a(Item p_149666_1_, CreativeTabs p_149666_2_, List p_149666_3_)
    {
        // One stack of count 1 for each metadata value from 0 to 15.
        for (int j = 0; j < 16; ++j)
        {
            p_149666_3_.add(new ItemStack(p_149666_1_, 1, j));
        }
    }

    /**
     * Returns true if the fence is allowed to connect to the block at the given position.
     */
    public boolean func_149826_e(IBlockAccess p_149826_1_, int p_149826_2_, int p_149826_3_, int p_149826_4_)
    {
        Block block = p_149826_1_.func_147439_a(p_149826_2_, p_149826_3_, p_149826_4_);
        // Trace: the neighbour is this fence or Blocks.field_150396_be gives true. Otherwise the
        // result is true only when both func_76218_k on its material and func_149686_d on the
        // block hold, and its material is not Material.field_151572_C. Any other case gives false.
        return block != this && block != Blocks.field_150396_be ? (block.func_149688_o().func_76218_k() && block.func_149686_d() ? block.func_149688_o() != Material.field_151572_C : false) : true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_149645_b()
    {
        // The render type comes from the static ItemRenderFences.model, so the fence's rendering
        // follows whatever id that field holds.
        return ItemRenderFences.model;
    }

}
