/*
 * Item renderer that turns down every render type. handleRenderType and shouldUseRenderHelper both
 * return false, so the empty renderItem is never relied on for any type.
 */
package com.telronex.CrystalMod.common.items.skulls;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Item renderer of the skulls. Nothing is drawn here.
 */
public class RenderSkulls implements IItemRenderer {

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return false;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
	}
}
