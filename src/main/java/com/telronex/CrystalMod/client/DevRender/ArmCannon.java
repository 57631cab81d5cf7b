/*
 * Draws a loaded OBJ cannon model as an ACCESSORY-type dev render item, both on the player in the
 * world and in a GUI preview. The model is loaded once into a static field that every instance
 * shares, and both render paths reuse it. Each path binds the same texture, pushes GL matrices,
 * transforms and renders, then pops every matrix it pushed.
 */
package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;
import com.telronex.CrystalMod.common.blocks.dynamicTank.MekanismRenderer;
import com.telronex.CrystalMod.common.util.RenderUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class ArmCannon implements DevRenderItem{

	/**
	 * Static and lazily filled, so the OBJ file is parsed on the first getModel call and the
	 * result is reused by every instance and both render paths.
	 */
	@SideOnly(Side.CLIENT)
	private static IModelCustom model;

	@SideOnly(Side.CLIENT)
	public IModelCustom getModel()
	{
		if (model == null)
		{
			model = AdvancedModelLoader.loadModel(new ResourceLocation("crystalmod", "textures/models/Dev/armCannon.obj"));
		}
		return model;
	}
	
	@Override
	public String getUnlocalizedName() {
		return "ArmCannon";
	}

	@Override
	public DevItemType getType() {
		return DevItemType.ACCESSORY;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderPlayer(RenderPlayerEvent.Specials.Post event, int pass) {
		// Skips drawing entirely when event.entityPlayer.func_82150_aj() returns true.
		if(event.entityPlayer.func_82150_aj())return;
		ModelRenderer body = null;
		GL11.glPushMatrix();
		GL11.glColor4d(1.0,1.0, 1.0, 1.0);
		// Applies the transform of the renderer's field_78112_f model part at scale 0.0625 (1/16),
		// so the cannon follows that part as it moves.
		event.renderer.field_77109_a.field_78112_f.func_78794_c(0.0625F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("crystalmod", "textures/models/Dev/armCannon_v1.png"));
		// The scale is non-uniform and comes before the translate, so the offset below is in
		// scaled units: y 2.3 times 0.15 gives about 0.345 in the part's space.
		GL11.glScalef(0.2F, 0.15F, .2F);
		// The inner push keeps the offset and both rotations local to the model draw.
		GL11.glPushMatrix();
		GL11.glTranslated(-0.4,2.3, 0);
		GL11.glRotated(90,0,1,0);
		GL11.glRotated(270,0,0,1);
		getModel().renderAll();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderGui(int pass) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("crystalmod", "textures/models/Dev/armCannon_v1.png"));
		GL11.glScalef(1.1F, 1.1F, 1.1F);
		GL11.glPushMatrix();
		GL11.glScalef(0.2F, 0.15F, .2F);
		GL11.glRotated(180,0,0,1);
		// Saves the enable flags so the cull-face changes made through MekanismRenderer are undone
		// by the matching glPopAttrib.
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        MekanismRenderer.cullFrontFace();
        getModel().renderAll();
        MekanismRenderer.disableCullFace();
        GL11.glPopAttrib();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		// Leaves GL_TEXTURE_2D and GL_RESCALE_NORMAL enabled and the lightmap disabled after the
		// preview, whatever their state was before the call.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        RenderUtils.disableLightmap();
	}

	@Override
	public int getRenderPasses() {
		return 1;
	}

}
