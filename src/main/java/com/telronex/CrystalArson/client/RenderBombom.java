/*
 * Renders each bombom as one flat quad textured with the EntityItems icon for damage 1 and turned
 * each frame to face the camera. If the item or its icon is missing, nothing is drawn.
 */
package com.telronex.CrystalArson.client;

import com.telronex.CrystalArson.CA;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Draws a bombom as the sprite of the item that places it (damage 1), facing the camera.
 */
@SideOnly(Side.CLIENT)
public class RenderBombom extends Render {

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// The item is read here, not in the constructor: renderers are made before the items.
		IIcon icon = CA.EntityItems == null ? null : CA.EntityItems.func_77617_a(1);
		// With no icon there are no UVs to sample, so the bombom is skipped this frame.
		if (icon == null)
		{
			return;
		}
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// Half scale makes the quad half a block wide, with y running from -0.125 to 0.375.
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		// Binds the atlas returned below, in which the icon's UVs are defined.
		this.func_110777_b(entity);
		// Turning by the viewer's yaw, then pitch, keeps the sprite facing the camera.
		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		// Bottom-left, bottom-right, top-right, top-left; three quarters of the quad sits above
		// the entity's position.
		tessellator.func_78374_a(-0.5D, -0.25D, 0.0D, icon.func_94209_e(), icon.func_94210_h());
		tessellator.func_78374_a(0.5D, -0.25D, 0.0D, icon.func_94212_f(), icon.func_94210_h());
		tessellator.func_78374_a(0.5D, 0.75D, 0.0D, icon.func_94212_f(), icon.func_94206_g());
		tessellator.func_78374_a(-0.5D, 0.75D, 0.0D, icon.func_94209_e(), icon.func_94206_g());
		tessellator.func_78381_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// The item atlas, where the EntityItems icons live.
		return TextureMap.field_110576_c;
	}
}
