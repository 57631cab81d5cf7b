/*
 * A single-method callback for drawing an item stack with a given RenderBlocks for one
 * IItemRenderer render type.
 */
package com.telronex.CrystalArson;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

public interface IInvRenderer 
{
    void renderItem(RenderBlocks renderBlocks, ItemStack stack, IItemRenderer.ItemRenderType type);
}
