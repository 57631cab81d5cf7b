package com.telronex.CrystalMod.common.blocks.TestPipes.Covers;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Item renderer registered for pipe covers. Drawing does nothing in this project, so it handles
 * no render type.
 */
public class CoverItemRenderer implements IItemRenderer
{
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Returning false for every type leaves covers to the default item drawing, so renderItem
		// is never reached.
		return false;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
	}
}
