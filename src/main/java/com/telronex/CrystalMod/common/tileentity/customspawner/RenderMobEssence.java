/*
 * Handles only the INVENTORY render type, drawing the stack's func_77954_c icon as a 16 by 16
 * square at 0,0 through one RenderItem shared by all instances. No render helper is asked for.
 */
package com.telronex.CrystalMod.common.tileentity.customspawner;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws the essence in inventories as its flat icon.
 */
public class RenderMobEssence implements IItemRenderer {

	private static RenderItem renderItem = new RenderItem();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.INVENTORY;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		IIcon icon = item.func_77954_c();
		// A null icon draws nothing.
		if (icon != null) {
			renderItem.func_94149_a(0, 0, icon, 16, 16);
		}
	}
}
