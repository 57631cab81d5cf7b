/*
 * Renders nothing for the power glove: it turns down every render type and every render helper,
 * and its render method has an empty body.
 */
package com.telronex.CrystalMod.common.items.SuperArmor.PowerGlove;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Item renderer of the power glove. Nothing is drawn here.
 */
public class PowerGloveRender implements IItemRenderer {

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Returning false for every type means Forge keeps its default rendering for this item, so
		// the empty renderItem below is not relied on.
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
