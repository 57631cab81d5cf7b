/*
 * Draws two textured model parts as a BOOTS-type dev render item. On the player it re-renders the
 * player renderer's field_78123_h and field_78124_i parts with a separate texture. In the GUI it
 * renders the same two parts from its own ModelBiped. Both paths use RenderUtils.normalRFloat as
 * the part scale.
 */
package com.telronex.CrystalMod.client.DevRender;

import com.telronex.CrystalMod.api.DevRenderItem;
import com.telronex.CrystalMod.common.util.RenderUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public class BootsLongFall implements DevRenderItem{

	/**
	 * Held per instance, unlike the static OBJ models of the other items, and built with
	 * ModelBiped(1.0F) on the first getModel call.
	 */
	@SideOnly(Side.CLIENT)
	private ModelBiped legs;

	@SideOnly(Side.CLIENT)
	public ModelBiped getModel() {
		if(legs == null){
			legs = new ModelBiped(1.0F);
		}
		return legs;
	}
	
	public static final String NAME = "PortalLFBoots";
	
	@SideOnly(Side.CLIENT)
	@Override
	public void renderPlayer(RenderPlayerEvent.Specials.Post event, int pass) {
		// Returns before any GL state is touched, so nothing needs popping on this path.
		if (event.entityPlayer.func_82150_aj())
			return;
		ModelRenderer body = null;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPushMatrix();
		// Binding this texture before the part renders makes the renderer's own parts draw with
		// the boots skin in place of the player's.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("crystalmod", "textures/models/Dev/skin_lfb.png"));
		float size = RenderUtils.normalRFloat;
		
		// Reads slot 0 of the inventory's func_70440_f; both branches then render the same two
		// parts at the same size.
		ItemStack chest = event.entityPlayer.field_71071_by.func_70440_f(0);
		if (chest == null) {
			event.renderer.field_77109_a.field_78123_h.func_78785_a(size);
			event.renderer.field_77109_a.field_78124_i.func_78785_a(size);
		} else {
			event.renderer.field_77109_a.field_78123_h.func_78785_a(size);
			event.renderer.field_77109_a.field_78124_i.func_78785_a(size);
		}
		// Selects texture unit field_77476_b, turns off 2D texturing there, then returns to unit
		// field_77478_a before the matrix pop, so texturing stays off on that unit afterwards.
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
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("crystalmod", "textures/models/Dev/skin_lfb.png"));
		GL11.glScalef(1.1F, 1.1F, 1.1F);
		// The translate runs after the 1.1 scale, so the parts move 1.5 × 1.1 = 1.65 units down in
		// the caller's space.
		GL11.glTranslatef(0F, -1.5F, 0F);
		
		GL11.glPushMatrix();
		getModel().field_78124_i.func_78785_a(RenderUtils.normalRFloat);
		getModel().field_78123_h.func_78785_a(RenderUtils.normalRFloat);
		GL11.glPopMatrix();
		GL11.glPopMatrix();
		
	}
	
	@Override
	public String getUnlocalizedName() {
		return NAME;
	}

	@Override
	public DevItemType getType() {
		return DevItemType.BOOTS;
	}

	@Override
	public int getRenderPasses() {
		return 1;
	}

}
