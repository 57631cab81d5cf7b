/*
 * Describes one barrel variant by its parent block and metadata, plus a storage capacity and
 * recipe code fixed at construction. A recipe, and on the client a localized name and an icon
 * array, are attached later through setters and stay null until set. getStack builds its stack
 * lazily from the block and metadata.
 */
package com.telronex.CrystalMod.common.blocks.Barrel.lib;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.IIcon;

public class BarrelType
{
    private final Block block;
    private final int metadata;
    private ItemStack stack;
    private final int storageCompacity;
    private String recipeCode;
    private IRecipe recipe;
    @SideOnly (Side.CLIENT)
    private String locolizedName;
    @SideOnly (Side.CLIENT)
    private IIcon[] textures;

    public BarrelType(Block parentBlock, int metadata, int storageCompacity, String recipeCode)
    {
        this.block = parentBlock;
        this.metadata = metadata;
        this.storageCompacity = storageCompacity;
        this.recipeCode = recipeCode;
    }

    @SideOnly (Side.CLIENT)
    public void setTextures(IIcon[] textures)
    {
        this.textures = textures;
    }

    @SideOnly (Side.CLIENT)
    public IIcon[] getTextures()
    {
        return textures;
    }

    public void setRecipe(IRecipe recipe)
    {
        this.recipe = recipe;
    }

    public ItemStack getStack()
    {
        // Created on the first call and reused afterwards, so every caller shares one stack object
        // and any change to it shows in later calls.
        if (this.stack == null)
        {
            this.stack = new ItemStack(this.block, 1,  this.metadata);
        }
        return stack;
    }

    public String getRecipeCode()
    {
        return recipeCode;
    }

    public IRecipe getRecipe()
    {
        return recipe;
    }

    public int getStorageCompacity()
    {
        return storageCompacity;
    }

    @SideOnly (Side.CLIENT)
    public void setLocolizedName(String locolizedName)
    {
        this.locolizedName = locolizedName;
    }

    @SideOnly (Side.CLIENT)
    public String getLocolizedName()
    {
        return locolizedName;
    }
}
