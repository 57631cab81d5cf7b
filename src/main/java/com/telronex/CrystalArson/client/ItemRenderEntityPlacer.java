package com.telronex.CrystalArson.client;

import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws the entity placer item in inventories as its flat icon for the stack's damage value; the
 * other render types keep the default item drawing.
 */
public class ItemRenderEntityPlacer implements IItemRenderer {

	/**
	 * One renderer shared by every draw.
	 */
	private static RenderItem renderItem = new RenderItem();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Only inventory drawing is taken over; other render types keep the default.
		return type == ItemRenderType.INVENTORY;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		IIcon icon = item.func_77954_c();
		if (icon != null)
		{
			// Drawn as a flat 16 by 16 icon at the slot origin.
			renderItem.func_94149_a(0, 0, icon, 16, 16);
		}
	}
}
