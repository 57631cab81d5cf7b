/*
 * Block whose every placement gets a fresh TileNode, whatever the metadata. The constructor itself
 * registers the block with the game registry under "CMNode", and the two overrides returning false
 * go with its small, non-solid shape.
 */
package com.telronex.CrystalMod.common.magic.Nodes;

import com.telronex.CrystalMod.CrystalMod;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A magic node floating in the world; its TileNode feeds crystal pools nearby. It can be walked
 * through and gives light.
 */
public class BlockNode extends BlockContainer
{
    public BlockNode()
    {
        super(Material.field_151592_s);
        this.func_149711_c(3.0F);
        this.func_149715_a(0.6F);
        this.func_149663_c("CMNode");
        this.func_149647_a(CrystalMod.CrystalBlocks);
        this.func_149676_a(0.3F, 0.3F, 0.3F, 0.7F, 0.7F, 0.7F);
        GameRegistry.registerBlock(this, "CMNode");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileNode();
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        // Returning null leaves the block with no collision box, which is how it can be walked
        // through.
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
}
