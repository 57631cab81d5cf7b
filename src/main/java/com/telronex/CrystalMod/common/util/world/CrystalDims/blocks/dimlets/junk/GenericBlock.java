package com.telronex.CrystalMod.common.util.world.CrystalDims.blocks.dimlets.junk;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;

/**
 * A block of the dimension tools, registered under its name when made. GuiHandler asks any
 * GenericBlock for the screen of its GUI; a plain one has none.
 */
public class GenericBlock extends Block
{
    public GenericBlock(Material material, String name, CreativeTabs tab)
    {
        super(material);
        this.func_149663_c(name);
        this.func_149647_a(tab);
        this.func_149711_c(2.0F);
        // The block registers itself as it is made. Each GenericBlock must therefore be made once
        // per name, during init, and never at run time.
        GameRegistry.registerBlock(this, name);
    }

    /**
     * The server side of the block's GUI (a Container), or null.
     */
    public Object createServerContainer(EntityPlayer player, TileEntity tile)
    {
        // A plain block returns null; a block with a GUI overrides both methods so they agree.
        return null;
    }

    /**
     * The client screen of the block's GUI, or null.
     */
    public Object createClientGui(EntityPlayer player, TileEntity tile)
    {
        return null;
    }
}
