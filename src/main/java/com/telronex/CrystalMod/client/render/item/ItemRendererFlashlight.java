/*
 * Takes over only the two held views and draws the item's current icon from the item atlas. It
 * uses a different offset and turn for first person than for third person. All transforms happen
 * inside a pushed matrix that is popped at the end.
 */
package com.telronex.CrystalMod.client.render.item;


import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the flashlight held forward in the hand. Dropped and inventory flashlights keep the default drawing.
 */
public class ItemRendererFlashlight implements IItemRenderer {

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		// Any other view returns false here, so the default drawing is used.
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		// Uses no helpers, so all placement comes from the translations and rotations below.
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		IIcon icon = item.func_77954_c();
		// Returning before the push keeps the matrix stack balanced when there is no icon.
		if(icon == null)return;
		GL11.glPushMatrix();
		// Binds the atlas that the icon's coordinates refer to before drawing.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110576_c);
		if(type == ItemRenderType.EQUIPPED_FIRST_PERSON){
			GL11.glTranslatef(0.6F, 0.4F, 0.0F);
			GL11.glRotatef(-25.0F, 0.0F, 1.0F, 0.0F);
		}else{
			GL11.glTranslatef(0.9F, 0.5F, 0.0F);
			GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		}
		// Passes the icon's max u, min v, min u and max v, then its width and height, with 0.0625
		// as the last argument.
		ItemRenderer.func_78439_a(Tessellator.field_78398_a, icon.func_94212_f(), icon.func_94206_g(), icon.func_94209_e(), icon.func_94210_h(), icon.func_94211_a(), icon.func_94216_b(), 0.0625F);
		GL11.glPopMatrix();
	}

}
