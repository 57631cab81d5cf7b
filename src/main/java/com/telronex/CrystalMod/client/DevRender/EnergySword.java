/*
 * Draws a loaded OBJ sword model as a CHEST-type dev render item, both on the player and in a GUI
 * preview. The model loads once into a static field that every instance shares. Both paths bind
 * the same texture and apply the same translate, rotations of -85° about x and -55° about y, and a
 * 0.5 scale. The player path also follows the renderer's field_78115_e part, adds a further
 * offset, and turns off texturing on a second texture unit afterwards.
 */
package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

public class EnergySword  implements DevRenderItem{

	/**
	 * Static and lazily filled, so the OBJ file is parsed on the first getModel call and then
	 * reused.
	 */
	@SideOnly(Side.CLIENT)
	private static IModelCustom model;

	@SideOnly(Side.CLIENT)
	public IModelCustom getModel()
	{
		if (model == null)
		{
			model = AdvancedModelLoader.loadModel(new ResourceLocation("crystalmod", "textures/models/Dev/EnergySword2.obj"));
		}
		return model;
	}
	
	public static final String NAME = "EnergySword";
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderPlayer(RenderPlayerEvent.Specials.Post event, int pass) {
		if(event.entityPlayer.func_82150_aj())return;
		ModelRenderer body = null;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPushMatrix();
		// Applies the field_78115_e part's transform at scale 0.0625 (1/16), so the sword moves
		// with that part.
		event.renderer.field_77109_a.field_78115_e.func_78794_c(0.0625F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("crystalmod", "textures/models/Dev/energySword.png"));
		GL11.glTranslatef(0F, 0.2375F, 0.25F);
		Tessellator t = Tessellator.field_78398_a;
		GL11.glRotatef(-85F, 1F, 0F, 0F);
		GL11.glRotatef(-55F, 0F, 1F, 0F);
		float h = 87F;
		float w = 18F;
		float w2 = 5F;
		float w3 = 13F;
		
		// Float division gives u = 5/18, about 0.278.
		double u = w2/w;
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		// This runs after the 0.5 scale and the rotations, so the 0.9 offset moves the model 0.45
		// units along the rotated x axis.
		GL11.glTranslated(0.9, -0.1, 0);
		GL11.glPushMatrix();
		getModel().renderAll();
		GL11.glPopMatrix();
		
		// Selects texture unit field_77476_b, disables 2D texturing there, then returns to
		// field_77478_a before the final pop.
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
		GL11.glPopMatrix();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderGui(int pass) 
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("crystalmod", "textures/models/Dev/energySword.png"));
		GL11.glTranslatef(0F, 0.2375F, 0.25F);
		Tessellator t = Tessellator.field_78398_a;
		float h = 87F;
		float w = 18F;
		float w2 = 5F;
		float w3 = 13F;
		double u = w2/w;
		
		// These are the same rotations and scale as on the player, but without the part transform
		// and the 0.9/-0.1 offset.
		GL11.glRotatef(-85F, 1F, 0F, 0F);
		GL11.glRotatef(-55F, 0F, 1F, 0F);
		
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		
		GL11.glPushMatrix();
		getModel().renderAll();
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		
	}
	
	@Override
	public String getUnlocalizedName() {
		return NAME;
	}

	@Override
	public DevItemType getType() {
		return DevItemType.CHEST;
	}

	@Override
	public int getRenderPasses() {
		return 1;
	}

}
