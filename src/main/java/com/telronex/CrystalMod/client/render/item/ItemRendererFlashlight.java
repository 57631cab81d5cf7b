package com.telronex.CrystalMod.client.render.item;

import com.telronex.CrystalMod.common.items.ItemFlashlight;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the flashlight held forward in the hand; while it is switched on, a pale beam leaves its
 * front. Dropped and inventory flashlights keep the default drawing.
 */
public class ItemRendererFlashlight implements IItemRenderer {

	/**
	 * How far the beam reaches from the lamp, in blocks.
	 */
	public static final float BEAM_LENGTH = 3.0F;

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		IIcon icon = item.func_77954_c();
		if(icon == null)return;
		GL11.glPushMatrix();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110576_c);
		if(type == ItemRenderType.EQUIPPED_FIRST_PERSON){
			GL11.glTranslatef(0.6F, 0.4F, 0.0F);
			GL11.glRotatef(-25.0F, 0.0F, 1.0F, 0.0F);
		}else{
			GL11.glTranslatef(0.9F, 0.5F, 0.0F);
			GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		}
		ItemRenderer.func_78439_a(Tessellator.field_78398_a, icon.func_94212_f(), icon.func_94206_g(), icon.func_94209_e(), icon.func_94210_h(), icon.func_94211_a(), icon.func_94216_b(), 0.0625F);
		if(ItemFlashlight.isOn(item)){
			renderBeam();
		}
		GL11.glPopMatrix();
	}

	/**
	 * A see-through cone from the lamp (the icon's top corner) toward where the flashlight points.
	 */
	private void renderBeam(){
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		Tessellator tess = Tessellator.field_78398_a;
		tess.func_78371_b(GL11.GL_TRIANGLE_FAN);
		tess.func_78369_a(1.0F, 1.0F, 0.8F, 0.35F);
		tess.func_78377_a(1.0D, 1.0D, -0.03D);
		tess.func_78369_a(1.0F, 1.0F, 0.8F, 0.0F);
		for(int i = 0; i <= 8; i++){
			double angle = i * Math.PI / 4.0D;
			tess.func_78377_a(1.0D + BEAM_LENGTH, 1.0D + BEAM_LENGTH + Math.cos(angle) * 0.5D, -0.03D + Math.sin(angle) * 0.5D);
		}
		tess.func_78381_a();
		GL11.glPopAttrib();
	}
}
