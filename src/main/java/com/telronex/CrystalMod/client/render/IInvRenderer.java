/*
 * Declares one callback for drawing an ItemStack with a RenderBlocks helper for a given Forge item
 * render type.
 */
package com.telronex.CrystalMod.client.render;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

public interface IInvRenderer
{
    public void renderItem(RenderBlocks renderBlocks, ItemStack item, IItemRenderer.ItemRenderType type);
}
